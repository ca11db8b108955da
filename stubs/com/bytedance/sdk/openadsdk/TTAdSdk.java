// Stand-in for the ad SDK (Pangle/CSJ): init and start succeed; loads answer "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static TTAdConfig adConfig;
    private static boolean ready;
    private static final TTAdManager adManager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    /**
     * This stub only keeps the config and always returns true, while the real SDK sets itself up
     * here.
     */
    public static boolean init(Context context, TTAdConfig config) {
        Log.i("TTAdSdk", "init appId=" + config.getAppId() + " data=" + config.getData());
        adConfig = config;
        return true;
    }

    public static void start(Callback callback) {
        ready = adConfig != null;
        if (callback == null) {
            return;
        }
        if (ready) {
            callback.success();
        } else {
            callback.fail(4000, "init not called");
        }
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /**
     * Takes the data (e.g. the personalised-ads choice) of the given config into the current one.
     */
    public static void updateAdConfig(TTAdConfig config) {
        Log.i("TTAdSdk", "updateAdConfig data=" + config.getData());
        if (adConfig == null) {
            adConfig = config;
        } else {
            adConfig.setData(config.getData());
        }
    }

    public static TTAdConfig getAdConfig() {
        return adConfig;
    }
}
