/*
 * Base activity that fixes one order of setup for every screen: status bar style, entry animation,
 * a pre-layout hook, layout inflation, view binding, then initViews. Subclasses supply only the
 * layout id and initViews. It also holds the tip and loading dialogs that its helpers create and
 * dismiss. Results with request code 1025 are routed to onSystemPermissionBack. On destroy it
 * unregisters from EventBus and cancels any dialogs so they do not outlive the window.
 */
package program.com.juvenile.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */
public abstract class BaseActivity extends QMUIActivity {

    /**
     * Replaced by each success or fail tip; the delayed dismiss acts on whichever dialog this
     * field holds when the delay runs out.
     */
    private QMUITipDialog tipDialog;
    /**
     * Created by showLoading and left on screen until dismissLoadingDialog is called, because no
     * timer closes it.
     */
    private QMUITipDialog loadingDialog;

    protected Context context;
    protected BaseActivity hostActivity;

    protected abstract void initViews();

    protected abstract int getLayoutId();

    /**
     * The default true makes the status bar translucent; returning false keeps it opaque and
     * switches it to light mode.
     */
    protected boolean isStatusBarTransparent() {
        return true;
    };

    /**
     * Runs before setContentView, so views and ButterKnife-bound fields are not available here
     * yet.
     */
    protected void initBeforeViews() {

    }

    protected void showSuccessTip(View view, String msg) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        // The view only supplies a message queue; the tip is dismissed 1000 ms after it is shown.
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }



    protected void showLoading(String msg) {
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create();
        loadingDialog.show();
    }

    protected void dismissLoadingDialog() {
        // The null check lets this run safely even if showLoading was never called.
        if(loadingDialog != null)
            loadingDialog.dismiss();
    }

    protected void showFailTip(View view, String msg) {
        tipDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                .setTipWord(msg)
                .create();
        tipDialog.show();
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }



    private void dismissTipDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * Called for results with request code 1025; subclasses override this to react to them.
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so these animations replace the default close transition.
        overridePendingTransition(2130771980,
                2130771981);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to the superclass.
        if (requestCode == 1025){
            onSystemPermissionBack();
        }
    }

    @Override
    protected void    onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isStatusBarTransparent()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }

        this.context = this;
        this.hostActivity = this;
        overridePendingTransition(2130772050, 2130772051);

        initBeforeViews();
        // Setting the content view must come before binding, because ButterKnife needs the
        // inflated views to exist.
        setContentView(getLayoutId());

        ButterKnife.bind(this);
        // Runs after binding, so fields bound by ButterKnife are already non-null here.
        initViews();
    }

    @Override
    protected void onDestroy() {

        // Subclasses may register for events; the check means unregister runs only for screens
        // that actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        // Cancelling the dialogs here keeps them from staying attached to a destroyed window.
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }

        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
