/*
 * Fragment counterpart of AdActivity: it registers with EventBus for its lifetime, starts the
 * full-screen ad through AdManager using the host activity, and waits for AdCloseEvent before
 * calling onAdFinished. It shares AdActivity.lastAdActivityName, so one pending ad is tracked at a
 * time, across activities and fragments, matched by class name.
 */
package program.com.juvenile.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import program.com.juvenile.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {
    private boolean adDialogShowing = false;
    protected void onAdFinished(){}
    protected void showBannerAd(ViewGroup container){
        // Unlike AdActivity.showBannerAd, there is no hourly throttle here, and the container
        // receives a native ad rather than a banner.
        if(AdConfig.adMode==0 || (AdConfig.adMode==4 && AdConfig.isHuawei()))return;
        if(AdConfig.adSuppressed)return;
        AdManager.getInstance().setActivity(requireActivity()).loadNativeAd(container);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        if (getClass().getName().equals(AdActivity.lastAdActivityName)) {
            AdActivity.lastAdActivityName = null;
            onAdFinished();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent dialogCloseEvent) {
        if (adDialogShowing) {
            adDialogShowing = false;
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //EventBus
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        //EventBus
        EventBus.getDefault().unregister(this);
    }
    protected void proceedAfterAd() {
        if(AdConfig.adSuppressed) {
            onAdFinished();
            return;
        }
        // Writing the shared static means another class waiting at the same time loses its pending
        // match.
        AdActivity.lastAdActivityName = this.getClass().getName();
        if(AdConfig.adMode==2 || !AdConfig.isHuawei()) {
            // requireActivity() throws IllegalStateException if the fragment is not attached when
            // this runs.
            AdManager.getInstance().setActivity(requireActivity()).showStartDialog();
        }else{
            onAdFinished();
        }
    }
}
