/*
 * Initialises and starts the ad SDK and stores the user's choice about personalised ads. The
 * choice lives in SharedPreferences; it is encoded into a small JSON array that goes into the SDK
 * config at init, and it is pushed again through updateAdConfig whenever it changes. initAds runs
 * init until one call succeeds, then runs start and reports the outcome to the caller's callback.
 */
package program.com.juvenile.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import program.com.juvenile.App;

public class AdSdkHelper {
    private static boolean initialized;
    public static boolean isPersonalAdsOpen() {
        // Defaults to true when the user has never chosen.
        return App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }
    /**
     * Produces [{"name":"personal_ads_type","value":"1"}] when open and "0" as the value when
     * closed; on any exception it returns an empty string.
     */
    private static String buildPersonalData(boolean isOpen) {
        try {
            JSONArray data = new JSONArray();
            JSONObject item = new JSONObject();
            item.put("name", "personal_ads_type");
            item.put("value", isOpen ? "1" : "0");
            data.put(item);
            return data.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.getAppId())
                .directDownloadNetworkType()
                .data(buildPersonalData(isPersonalAdsOpen()))
                .useTextureView(true)
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    private static void initSdk(TTAdSdk.Callback callback) {
        if (!initialized) {
            // Init's result is stored, so a failed init is tried again on the next initAds call.
            initialized = TTAdSdk.init(App.getContext(), buildConfig());
        }
        startSdk(callback);
    }

    private static void startSdk(final TTAdSdk.Callback callback) {
        // When the SDK is already ready, success runs synchronously on the calling thread;
        // otherwise it runs when start reports back.
        if (TTAdSdk.isSdkReady()) {
            if (callback != null) {
                callback.success();
            }
        } else {
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String message) {
                    if (callback != null) {
                        callback.fail(code, message);
                    }
                }

                @Override
                public void success() {
                    if (callback != null) {
                        callback.success();
                    }
                }
            });
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public static void initAds(TTAdSdk.Callback callback) {
        initSdk(callback);
    }

    public static boolean isSdkReady() {
        return initialized && TTAdSdk.isSdkReady();
    }

    public static void setPersonalAdsOpen(boolean isOpen) {
        App.getContext().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", isOpen).apply();
        // Only the data field is set here, which carries the new choice to the running SDK.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(buildPersonalData(isOpen)).build());
    }
}
