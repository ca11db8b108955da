/*
 * Entry screen that passes through the privacy dialog. When showIfNeeded returns false,
 * LauncherActivity opens right away. Otherwise, agreeing opens LauncherActivity and disagreeing
 * just closes this screen. Every path finishes StartActivity, so back never returns here.
 */
package program.com.juvenile.activity;

import android.content.Intent;

import program.com.juvenile.R;
import program.com.juvenile.base.BaseActivity;
import program.com.juvenile.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        if (!PrivacyDialog.showIfNeeded(this, new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                startActivity(new Intent(hostActivity, LauncherActivity.class));
                finish();
            }
        })) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
