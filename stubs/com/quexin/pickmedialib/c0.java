// Stand-in for pickmedialib's permission helper, called by its short name c0 (com.quexin:pickmedialib).
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;

/**
 * Runs an action that needs permissions.
 */
public class c0 {

    /**
     * Runs the action at once when every permission is granted; otherwise explains why with the
     * message, asks for the permissions, and runs the action once they are all granted.
     */
    public static void f(FragmentManager fragmentManager, Activity activity, String message,
                         Runnable action, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            action.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    RequestFragment request = new RequestFragment();
                    request.permissions = permissions;
                    request.action = action;
                    fragmentManager.beginTransaction().add(request, "pickmedialib-permissions").commitAllowingStateLoss();
                })
                .show();
    }

    /**
     * A headless fragment that asks for the permissions, runs the action when all are granted,
     * and removes itself.
     */
    public static class RequestFragment extends Fragment {

        String[] permissions;
        Runnable action;

        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated after the process went away: the action is gone.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            launcher.launch(permissions);
        }

        private void onResult(Map<String, Boolean> result) {
            boolean granted = !result.isEmpty() && !result.containsValue(false);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                action.run();
            }
        }
    }
}
