/*
 * Splash screen that decides at startup whether and how ads run, then shows a splash ad or goes
 * straight to MainActivity. initViews resets the shared ad timers and picks one of two config
 * requests. Each request writes the parsed values into static AdConfig and AdActivity fields, then
 * calls showMain. After 500 ms, showMain starts initAdSdk, which initialises analytics and the ad
 * SDK and may load the splash ad. The normal paths end in startMain, which opens the main screen
 * and finishes this one.
 */
package program.com.juvenile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import java.util.Map;

import program.com.juvenile.MainActivity;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.ad.AdConfig;
import program.com.juvenile.ad.AdSdkHelper;
import program.com.juvenile.ad.AdSizeUtils;
import program.com.juvenile.base.BaseActivity;
import program.com.juvenile.entity.AdConfigModel;

public class LauncherActivity extends BaseActivity {
    @BindView(2131231134)
    FrameLayout mSplashContainer;
    /**
     * Counts attempts for whichever config loader runs and is raised on each failure. Starting at
     * 1, the sequence is: error → 2 and retry, error → 3 and retry, error → 3 > 2, so showMain
     * runs. That gives three requests at most.
     */
    private int retryCount = 1;

    /**
     * Removing the container's children detaches any splash ad view before the activity finishes.
     * The null check covers a call made before the container was bound.
     */
    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * Fetches ad settings keyed by the current app id. initViews uses this loader only when that
     * id is not "1" and a channel code id is already set.
     */
    private void loadAdConfig() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AdConfig.getAppId());
        // RxLife.toMain delivers the callbacks on the main thread and ties the subscription to
        // this activity, so the observer may start activities and is dropped when the activity is
        // destroyed.
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel response) {
                Log.i("广告TAG", "http--" + response.toString());
                if (response.getCode() == 200) {
                    Map<String, String> config = response.getObj();
                    if (config != null) {
                        // Suppresses ads when the server reports status "0" and the entry under
                        // the key named by a string resource equals "1.0.1", ignoring case.
                        if ("0".equals(config.get("status")) && "1.0.1".equalsIgnoreCase(config.get(getString(2131689508)))) {
                            AdConfig.adSuppressed = true;
                        }
                        // In this branch suppression is only ever switched on, never cleared. The
                        // null-config and error-code branches below assign the flag outright from
                        // closeAd.
                        if (response.getCloseAd() == 1) {
                            AdConfig.adSuppressed = true;
                        }
                        // The vacation value becomes the default mode. An adMode entry of "1" to
                        // "5" overrides it; any other value, or no entry, keeps the default.
                        AdConfig.adMode = response.getVacation();
                        String mode = config.get("adMode");
                        if ("1".equals(mode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(mode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(mode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(mode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(mode)) {
                            AdConfig.adMode = 5;
                        }
                        String delay = config.get("adDelay");
                        if (!TextUtils.isEmpty(delay)) {
                            try {
                                // adDelay is in minutes: "3" gives 3 * 60 * 1000 = 180000 ms. A
                                // non-numeric value is printed and leaves the previous interval in
                                // place.
                                AdActivity.adIntervalMillis = Integer.parseInt(delay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        // Interstitials are turned off only when AdConfig.isHuawei() is true and
                        // either a "zol" entry exists or the mode is 3. In every other case they
                        // are turned on.
                        if ((!TextUtils.isEmpty(config.get("zol")) || AdConfig.adMode == 3) && AdConfig.isHuawei()) {
                            AdConfig.interstitialEnabled = false;
                        } else {
                            AdConfig.interstitialEnabled = true;
                        }
                    } else {
                        AdConfig.adSuppressed = response.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adSuppressed = response.getCloseAd() == 1;
                }
                // Reached for any delivered response, whatever its code, so startup continues even
                // when the server reports a failure.
                showMain();
            }

            @Override
            public void onError(Throwable throwable) {
                // A retry calls the loader again, which subscribes a fresh observer to a new
                // request.
                if (retryCount > 2) {
                    showMain();
                } else {
                    retryCount++;
                    loadAdConfig();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Runs only from the unsuppressed branch of initAdSdk, so analytics stays uninitialised when
     * ads are suppressed.
     */
    private void initUmeng() {
        UMConfigure.init(this, AdConfig.configKey, getString(2131689508), 1, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Runs from showMain after the delay. On SDK failure, ads are suppressed and the main screen
     * opens. On success, the splash ad loads only when interstitialEnabled is set; otherwise the
     * main screen opens.
     */
    private void initAdSdk() {
        if (!AdConfig.adSuppressed) {
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            AdSdkHelper.initAds(new TTAdSdk.Callback() {
                @Override
                public void fail(int code, String message) {
                    Log.i("广告TAG", "初始化失败");
                    AdConfig.adSuppressed = true;
                    // Switches to the UI thread before starting the next activity and finishing
                    // this one.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            startMain();
                        }
                    });
                }

                @Override
                public void success() {
                    Log.i("广告TAG", "初始化成功");
                    if (AdConfig.interstitialEnabled) {
                        loadSplashAd();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startMain();
                            }
                        });
                    }
                }
            });
        } else {
            startMain();
        }
    }

    private void loadSplashAd() {
        if (!AdSdkHelper.isSdkReady()) {
            return;
        }
        // The screen size in pixels bounds image ads. The express size from AdSizeUtils, whose
        // height is computed from the screen height, bounds template ads.
        int screenWidth = AdSizeUtils.getScreenWidth(this);
        int screenHeight = AdSizeUtils.getScreenHeight(this);
        float widthDp = AdSizeUtils.getExpressWidth(this);
        float heightDp = AdSizeUtils.getExpressHeight(this, screenHeight);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getChannelCodeId())
                .setExpressViewAcceptedSize(widthDp, heightDp)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();
        AdSdkHelper.getAdManager().createAdNative(this).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("广告TAG", "onSplashLoadFail--" + error.getCode() + "--" + error.getMsg());
                startMain();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d("广告TAG", "csjAdError-:" + error.getCode() + "---" + error.getMsg());
                startMain();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) {
                    return;
                }
                // The container is made visible and filled before the listener is set. Closing the
                // ad, for any reason code, calls startMain.
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int reason) {
                        startMain();
                    }
                });
            }
        }, 5000);
    }

    /**
     * Fetches the base config under the fixed package key. It fills the app id and the five
     * per-slot code ids, then applies the same suppression, mode, delay and interstitial rules as
     * loadAdConfig before calling showMain.
     */
    private void loadAppConfig() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", "program.com.juvenile");
        request.asClass(AdConfigModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel response) {
                if (response.getCode() == 200) {
                    Map<String, String> config = response.getObj();
                    if (config != null) {
                        // Each setter receives the raw map entry, which is null when the key is
                        // absent.
                        AdConfig.setAppId(config.get("appName"));
                        AdConfig.setHuaweiCodeId(config.get("huawei"));
                        AdConfig.setFullScreenCodeId(config.get("vivo"));
                        AdConfig.setStartDialogCodeId(config.get("xiaomi"));
                        AdConfig.setBannerCodeId(config.get("oppo"));
                        AdConfig.setNativeCodeId(config.get("three"));
                        if (response.getCloseAd() == 1) {
                            AdConfig.adSuppressed = true;
                        }
                        AdConfig.adMode = response.getVacation();
                        String mode = config.get("adMode");
                        if ("1".equals(mode)) {
                            AdConfig.adMode = 1;
                        } else if ("2".equals(mode)) {
                            AdConfig.adMode = 2;
                        } else if ("3".equals(mode)) {
                            AdConfig.adMode = 3;
                        } else if ("4".equals(mode)) {
                            AdConfig.adMode = 4;
                        } else if ("5".equals(mode)) {
                            AdConfig.adMode = 5;
                        }
                        String delay = config.get("adDelay");
                        if (!TextUtils.isEmpty(delay)) {
                            try {
                                AdActivity.adIntervalMillis = Integer.parseInt(delay) * 60 * 1000;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        if ((!TextUtils.isEmpty(config.get("zol")) || AdConfig.adMode == 3) && AdConfig.isHuawei()) {
                            AdConfig.interstitialEnabled = false;
                        } else {
                            AdConfig.interstitialEnabled = true;
                        }
                    } else {
                        AdConfig.adSuppressed = response.getCloseAd() == 1;
                    }
                } else {
                    AdConfig.adSuppressed = response.getCloseAd() == 1;
                }
                showMain();
            }

            @Override
            public void onError(Throwable throwable) {
                if (retryCount > 2) {
                    showMain();
                } else {
                    retryCount++;
                    loadAppConfig();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * An empty channel code id forces suppression, so initAdSdk skips the ad SDK and opens the
     * main screen directly.
     */
    private void showMain() {
        Log.i("广告TAG", "showMain--" + AdConfig.adSuppressed);
        if (TextUtils.isEmpty(AdConfig.getChannelCodeId())) {
            AdConfig.adSuppressed = true;
        }
        // new Handler() binds to the current thread's looper. Callers run on the main thread
        // through RxLife, so initAdSdk also runs there.
        new Handler().postDelayed(() -> initAdSdk(), 500L);
    }

    @Override
    protected int getLayoutId() {
        return 2131427363;
    }

    @Override
    protected void initViews() {
        // When the launcher is brought to the front of an existing task, it finishes at once and
        // leaves the running screens untouched, skipping all config loading.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Resets the static ad timing state on AdActivity, so a new launch starts with no recent
        // ad and the start ad allowed.
        AdActivity.lastAdStartTime = 0L;
        AdActivity.lastAdShowTime = 0L;
        AdActivity.startAdAvailable = true;
        // An app id of "1" or an empty channel code id means the per-app settings cannot be
        // requested yet, so the package-wide request runs and fills them in.
        if (!"1".equals(AdConfig.getAppId()) && !TextUtils.isEmpty(AdConfig.getChannelCodeId())) {
            Log.i("广告TAG", "开始InitAdConfig");
            loadAdConfig();
        } else {
            loadAppConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animation resources remove the exit transition when the splash closes.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so both calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics agent can track the session for this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
