/*
 * Lazily created singleton that drives the ad SDK for four placement kinds: interstitial, native,
 * banner and full-screen video. Callers set the current activity with setActivity before each
 * load; SDK callbacks read that field when they fire, and every show and analytics event uses it.
 * Full-screen video is preloaded into fullScreenAd and shown by showStartDialog. Each close posts
 * AdCloseEvent and starts the next preload. Banner and native ads render into the given container
 * and replace whatever it held.
 */
package program.com.juvenile.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import program.com.juvenile.App;

public class AdManager {
    /**
     * Created on the first getInstance call and kept in this static from then on.
     */
    private static AdManager instance;
    private TTAdNative adNative;
    /**
     * Every setActivity call overwrites this; callbacks that arrive later use the activity set
     * last, not the one that was current when the load began.
     */
    private Activity activity;
    /**
     * A preloaded full-screen ad that has not been shown yet; it is null when none is cached or
     * when the last one has been shown and closed.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Defaults to false, so init only preloads unless setAutoShow(true) is called first.
     */
    private boolean autoShow;
    private AdManager(){
        adNative = AdSdkHelper.getAdManager().createAdNative(App.getContext());
    }
    private void postAdCloseEvent(){
        EventBus.getDefault().post(new AdCloseEvent());
    }
    private void postAdDialogCloseEvent(){
        EventBus.getDefault().post(new AdDialogCloseEvent());
    }
    public static AdManager getInstance(){
        if(instance==null)instance = new AdManager();
        // Creating the native loader is tried again whenever it is still null.
        if(instance.adNative==null)
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getContext());
        return instance;
    }
    private void showFullScreenAd(){
        // With nothing cached, the ad loads with postCloseEvent true: it shows as soon as it
        // loads, or an AdCloseEvent is posted if loading fails, so the waiting screen continues
        // either way.
        if(fullScreenAd==null){
            loadFullScreenAd(true);
        }else{
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    Log.d("广告TAG", "Callback --> FullVideoAd show");
                }
                @Override
                public void onAdVideoBarClick() {
                    Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                }
                @Override
                public void onAdClose() {
                    Log.d("广告TAG", "Callback --> FullVideoAd close");
                    // The ad is dropped before reloading so it is not shown twice; the reload with
                    // false only caches the next one.
                    fullScreenAd =null;
                    postAdCloseEvent();
                    loadFullScreenAd(false);
                }
                @Override
                public void onVideoComplete() {
                    Log.d("广告TAG", "Callback --> FullVideoAd complete");
                }
                @Override
                public void onSkippedVideo() {
                    Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
        }
    }
    /**
     * 插屏广告
     */
    public void loadStartDialog(){
        // Posting the dialog-close event on this early return lets AdActivity clear
        // adDialogShowing, just as a real close would.
        if (adNative==null || !AdConfig.adEnabled|| AdConfig.adSuppressed) {
            postAdDialogCloseEvent();
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getStartDialogCodeId())
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        // Each stage of the interstitial (load, error, finish) is reported to analytics under its
        // own event name, together with the code id.
        MobclickAgent.onEvent(activity, "start_dialog_load", "插屏广告" + AdConfig.getStartDialogCodeId());
        // The interstitial goes through the full-screen video API. An error or the ad's close posts
        // AdDialogCloseEvent.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                MobclickAgent.onEvent(activity, "start_dialog_error", AdConfig.getStartDialogCodeId()+ "-" + code + message);
                Log.i("广告TAG", "插屏广告，" + code + " : " + message);
                postAdDialogCloseEvent();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                MobclickAgent.onEvent(activity, "start_dialog_finish", AdConfig.getStartDialogCodeId()+ "-" + ad.getInteractionType());
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }
                    @Override
                    public void onAdVideoBarClick() {
                    }
                    @Override
                    public void onAdClose() {
                        postAdDialogCloseEvent();
                    }
                    @Override
                    public void onVideoComplete() {
                    }
                    @Override
                    public void onSkippedVideo() {
                    }
                });
                // The interstitial is shown at once on load; nothing is cached for it.
                ad.showFullScreenVideoAd(activity);
            }
            @Override
            public void onFullScreenVideoCached() {
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });


    }
    /**
     * 原生广告
     */
    public void loadNativeAd(ViewGroup container){
        if (!AdConfig.adEnabled|| AdConfig.adSuppressed || container==null) {
            return;
        }
        // The container is cleared first so a stale ad does not stay visible while the new one
        // loads; an error clears it again.
        container.removeAllViews();

        float expressViewWidth = AdSizeUtils.getScreenWidth(activity) ;
        float expressViewHeight = 0; // 高度设置为0,则高度会自适应
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeCodeId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "loadExpressAd code==" + code + ", message = " + message);
                container.removeAllViews();
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only one ad is requested; an empty result leaves the already cleared container
                // empty.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                final TTNativeExpressAd adInfo = ads.get(0);
                adInfo.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                    }
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        container.removeAllViews();
                        // The ad view is added only after rendering succeeds; a render failure
                        // leaves the container empty.
                        container.addView(view);
                    }
                });
                setDislikeDialog(adInfo, container);
                adInfo.render();
            }
        });
    }
    /**
     * Gives the ad the app's dislike dialog when it has filter words; picking one clears the
     * container.
     */
    private void setDislikeDialog(TTNativeExpressAd adInfo, ViewGroup container) {
        DislikeInfo dislikeInfo = adInfo.getDislikeInfo();
        if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
            DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo);
            dislikeDialog.setFilterWordListener(new DislikeDialog.OnFilterWordSelectedListener() {
                @Override
                public void onFilterWordSelected(FilterWord filterWord) {
                    container.removeAllViews();
                }
            });
            dislikeDialog.setDislikeCallback(new DislikeDialog.DislikeCallback() {
            });
            adInfo.setDislikeDialog(dislikeDialog);
        }
    }
    /**
     * 全屏视频
     */
    public void loadFullScreenAd(final boolean postCloseEvent){
        // postCloseEvent also decides display: true shows the ad as soon as it loads and posts
        // AdCloseEvent on error or close; false only stores it in fullScreenAd for
        // showFullScreenAd, and errors are only logged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenCodeId())
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "全屏视频广告，" + code + " : " + message);
                if(postCloseEvent)postAdCloseEvent();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                if(!postCloseEvent) {
                    fullScreenAd = ad;
                }else{
                    ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.d("广告TAG", "Callback --> FullVideoAd show");
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                        }

                        @Override
                        public void onAdClose() {
                            Log.d("广告TAG", "Callback --> FullVideoAd close");
                            postAdCloseEvent();
                            // After a shown ad closes, the next one is preloaded without being
                            // shown, so a later showStartDialog finds it ready.
                            loadFullScreenAd(false);
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.d("广告TAG", "Callback --> FullVideoAd complete");
                        }

                        @Override
                        public void onSkippedVideo() {
                            Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                        }
                    });
                    ad.showFullScreenVideoAd(activity);
                }
            }
            @Override
            public void onFullScreenVideoCached() {
            }
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
            }
        });
    }
    /**
     * Returns this so that calls chain, as in getInstance().setActivity(a).loadBannerAd(c).
     */
    public AdManager setActivity(Activity activity){this.activity=activity;return this;}
    /**
     * Sets the activity and loads a full-screen ad: shown as soon as it loads when autoShow is on,
     * else kept for the next showStartDialog.
     */
    public void init(Activity activity){
        setActivity(activity);
        loadFullScreenAd(autoShow);
    }
    public void setAutoShow(boolean autoShow){this.autoShow=autoShow;}
    /**
     * BannerAd
     */
    public void loadBannerAd(final ViewGroup container){
        if (!AdConfig.adEnabled|| AdConfig.adSuppressed) {
            return;
        }
        float expressViewWidth = AdSizeUtils.getScreenWidth(activity) ;
        // The banner height follows the screen width: with a width of 1080, the accepted height is
        // 1080 × 0.15 = 162.
        float expressViewHeight = (float) (expressViewWidth*0.15);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        MobclickAgent.onEvent(activity, "start_banner_load", "banner广告" + AdConfig.getBannerCodeId());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                MobclickAgent.onEvent(activity, "start_banner_error", AdConfig.getBannerCodeId() + "-" + code + message);
                Log.d("广告TAG", "showBannerBottom code==" + code + ", message = " + message);
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    return;
                }
                MobclickAgent.onEvent(activity, "start_banner_request", AdConfig.getBannerCodeId() + "请求条数：" + ads.size());
                // Up to three ads are requested, but only the first is rendered; its slide
                // interval is set to 3000 ms.
                final TTNativeExpressAd adInfo = ads.get(0);
                adInfo.setSlideIntervalTime(3000);
                adInfo.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }
                    @Override
                    public void onAdShow(View view, int type) {
                    }
                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        MobclickAgent.onEvent(activity, "start_banner_fail", AdConfig.getBannerCodeId() + "-" + msg + "-" + code);
                    }
                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        MobclickAgent.onEvent(activity, "start_banner_success", AdConfig.getBannerCodeId() + "-" + width + ":" + height);
                        // The container may be null, because this method, unlike loadNativeAd,
                        // does not reject it up front.
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                setDislikeDialog(adInfo, container);
                //进行广告渲染
                adInfo.render();
            }
        });

    }
    public void showStartDialog(){
        // Each failed guard posts AdCloseEvent, so the caller's onAdFinished still runs.
        if(adNative==null || !AdConfig.adEnabled|| AdConfig.adSuppressed || !AdActivity.startAdAvailable){
            postAdCloseEvent();
            return;
        }else{
            // The flag is claimed before showing, so later calls take the early return above while
            // it stays false.
            AdActivity.startAdAvailable=false;
        }
        showFullScreenAd();
    }
}
