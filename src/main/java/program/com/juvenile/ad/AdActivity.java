/*
 * Gates and launches ads around an activity's own work. The banner methods are throttled by a
 * shared timestamp; they first try the interstitial and then fill the given containers through the
 * AdManager singleton, after pointing that singleton at this activity. proceedAfterAd starts the
 * full-screen ad and records this class name in a static that AdFragment also uses. When AdManager
 * posts AdCloseEvent, the subscriber whose class matches clears the name and runs onAdFinished.
 * Subclasses override onAdFinished to carry on, and the EventBus registration lasts from onCreate
 * to onDestroy.
 */
package program.com.juvenile.ad;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import program.com.juvenile.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    /**
     * AdManager.showStartDialog sets this to false once it shows a full-screen ad; while it is
     * false, that method posts the close event without showing anything.
     */
    public static boolean startAdAvailable=true;
    /**
     * 1 × 60 × 60 × 1000 = 3,600,000 ms, so banners and the interstitial run at most once an hour
     * across all activities.
     */
    public static long adIntervalMillis=1L*60*60*1000;
    public static long lastAdStartTime;
    public static long lastAdShowTime;
    public static String lastAdActivityName;
    protected boolean adDialogShowing = false;
    protected void onAdFinished(){}
    private void showStartAd(){
        // The interstitial is skipped when adMode is 0, or when it is 4 on the Huawei channel;
        // adDialogShowing then stays false.
        if(AdConfig.adMode==0 || (AdConfig.adMode==4 && AdConfig.isHuawei()))return;
        //展示插屏广告
        adDialogShowing = true;
        AdManager.getInstance().setActivity(this).loadStartDialog();
    }

    private void loadBannerAd(ViewGroup container) {
        if(AdConfig.adMode==5 && AdConfig.isHuawei())return;
        AdManager.getInstance().setActivity(this).loadBannerAd(container);
    }

    /**
     * 显示Banner广告
     */
    protected void showBannerAds(ViewGroup container1,ViewGroup container2){
        if(AdConfig.adSuppressed)return;
        // lastAdShowTime starts at 0, so the first call passes; a second call 10 minutes later
        // sees 600,000 < 3,600,000 and returns.
        if(System.currentTimeMillis()-lastAdShowTime<adIntervalMillis)return;
        lastAdShowTime = System.currentTimeMillis();
        showStartAd();
        // container2 is skipped when adMode is 0; container1 is always requested, subject to the
        // mode check in loadBannerAd.
        if(AdConfig.adMode!=0)loadBannerAd(container2);
        loadBannerAd(container1);
    }
    protected void showBannerAd(ViewGroup container){
        if(AdConfig.adSuppressed)return;
        if(System.currentTimeMillis()-lastAdShowTime<adIntervalMillis)return;
        lastAdShowTime = System.currentTimeMillis();
        showStartAd();
        loadBannerAd(container);
    }
    /**
     * 弹出吐司
     */
    public void showToast(String str){
        Toast.makeText(context,str,Toast.LENGTH_SHORT).show();
    }
    protected void proceedAfterAd() {
        if(AdConfig.adSuppressed) {
            onAdFinished();
            return;
        }
        // This must be set before the ad starts, because adClose only acts when the posted event
        // finds this class name here.
        lastAdActivityName = this.getClass().getName();
        if(AdConfig.adMode==2 || !AdConfig.isHuawei()) {
            AdManager.getInstance().setActivity(this).showStartDialog();
        }else{
            onAdFinished();
        }
    }
    /**
     * 广告结束默认获取的EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        if (getClass().getName().equals(lastAdActivityName)) {
            // Clearing the name makes the callback fire once, even if another subscriber of the
            // same class receives the event afterwards.
            lastAdActivityName = null;
            onAdFinished();
        }
    }
    /**
     * 广告流程结束默认的自动回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent dialogCloseEvent) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //EventBus
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //EventBus
        EventBus.getDefault().unregister(this);
    }
}
