/*
 * Shows a non-cancelable agree/disagree dialog unless a private SharedPreferences flag records an
 * earlier agreement. Agreeing stores the flag with apply and then calls onAgree. Disagreeing only
 * calls onDisagree, so the dialog appears again on the next call.
 */
package program.com.juvenile.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 隐私政策同意弹窗：用户同意一次后不再弹出
 */
public class PrivacyDialog {

    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface PrivacyDialogListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * @return 是否弹出了对话框
     */
    public static boolean showIfNeeded(Activity activity, PrivacyDialogListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key reads as false, so a fresh install always shows the dialog.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        // Because setCancelable is false, the back key cannot dismiss the dialog, and the two
        // buttons are the only ways out.
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("请您仔细阅读《用户协议》和《隐私政策》，同意后开始使用我们的服务。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisagree())
                .show();
        // true tells the caller to wait for a listener callback instead of continuing at once.
        return true;
    }
}
