// Stand-in for QMUI arch's QMUIActivity (com.qmuiteam:qmui-arch), written from this app's callers.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An AppCompatActivity whose back handling goes through {@link #handleBack()}.
 */
public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * The default back handling: the platform's, which pops a fragment back stack or finishes.
     */
    protected void handleBack() {
        super.onBackPressed();
    }
}
