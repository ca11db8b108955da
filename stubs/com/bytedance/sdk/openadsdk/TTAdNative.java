// Stand-in for the ad SDK (Pangle/CSJ): every load answers "no ad" through its error callback.
package com.bytedance.sdk.openadsdk;

import android.util.Log;

import java.util.List;

/**
 * Every load in this stub only logs and then calls the listener's failure callback at once, on the
 * caller's thread, with "no ad"; the real SDK requests ads over the network and answers later.
 */
public class TTAdNative {
    public static final int NO_AD_CODE = 20001;
    public static final String NO_AD_MESSAGE = "no ad";

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private static void logNoAd(String kind, AdSlot adSlot) {
        Log.i("TTAdNative", kind + " codeId=" + adSlot.getCodeId() + ": " + NO_AD_CODE + " " + NO_AD_MESSAGE);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        logNoAd("full screen video", adSlot);
        listener.onError(NO_AD_CODE, NO_AD_MESSAGE);
    }

    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        logNoAd("native express", adSlot);
        listener.onError(NO_AD_CODE, NO_AD_MESSAGE);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        logNoAd("banner express", adSlot);
        listener.onError(NO_AD_CODE, NO_AD_MESSAGE);
    }

    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        logNoAd("splash", adSlot);
        listener.onSplashLoadFail(new CSJAdError(NO_AD_CODE, NO_AD_MESSAGE));
    }
}
