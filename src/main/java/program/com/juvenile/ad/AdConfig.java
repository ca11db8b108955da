/*
 * Holds process-wide ad settings in static fields: the SDK app id and the per-placement code ids,
 * with getters and setters, plus switches that AdActivity, AdFragment and AdManager read before
 * every ad request. Channel detection decides which code id getChannelCodeId returns and which
 * adMode rules apply.
 */
package program.com.juvenile.ad;

import android.text.TextUtils;

import program.com.juvenile.App;
import program.com.juvenile.R;

public class AdConfig {
    public static String configKey ="YOUR_CONFIG_KEY";
    private static String appId="YOUR_APP_ID";
    private static String huaweiCodeId="YOUR_HUAWEI_CODE_ID";
    private static String fullScreenCodeId="YOUR_FULL_SCREEN_CODE_ID";
    private static String startDialogCodeId="YOUR_START_DIALOG_CODE_ID";
    private static String bannerCodeId="YOUR_BANNER_CODE_ID";
    private static String nativeCodeId="YOUR_NATIVE_CODE_ID";
    private static String fallbackCodeId="";
    /**
     * Each AdManager loader checks this and returns early when it is false; the interstitial and
     * full-screen paths also post their close events, so waiting screens still continue.
     */
    public static boolean adEnabled =true;
    public static boolean adSuppressed ;
    public static boolean interstitialEnabled =true;
    /**
     * Read by AdActivity and AdFragment: 0 skips the interstitial and the second banner, 2 shows
     * the full-screen ad on the Huawei channel too, 4 skips the interstitial there, and 5 skips
     * banners there.
     */
    public static int adMode = 1;
    public static String getAppId() {
        return appId;
    }

    public static String getBannerCodeId() {
        return bannerCodeId;
    }

    public static String getStartDialogCodeId() {
        return startDialogCodeId;
    }

    public static String getNativeCodeId() {
        return nativeCodeId;
    }
    public static String getChannelCodeId() {
        // The Huawei channel gets its own id; other channels use the fallback id when it is
        // non-empty and otherwise fall back to the Huawei id.
        if(isHuawei()){
            return huaweiCodeId;
        }else if(!TextUtils.isEmpty(fallbackCodeId)){
            return fallbackCodeId;
        }else{
            return huaweiCodeId;
        }
    }

    public static String getFullScreenCodeId() {
        return fullScreenCodeId;
    }

    public static boolean isHuawei(){
        // The channel string resource is read on every call, so App.getContext() must already be
        // available.
        return "huawei".equals(App.getContext().getString(R.string.umeng_channel));
    }

    public static void setAppId(String appId) {
        AdConfig.appId = appId;
    }

    public static void setBannerCodeId(String bannerCodeId) {
        AdConfig.bannerCodeId = bannerCodeId;
    }

    public static void setStartDialogCodeId(String startDialogCodeId) {
        AdConfig.startDialogCodeId = startDialogCodeId;
    }

    public static void setNativeCodeId(String nativeCodeId) {
        AdConfig.nativeCodeId = nativeCodeId;
    }

    public static void setHuaweiCodeId(String huaweiCodeId) {
        AdConfig.huaweiCodeId = huaweiCodeId;
    }

    public static void setFullScreenCodeId(String fullScreenCodeId) {
        AdConfig.fullScreenCodeId = fullScreenCodeId;
    }
}
