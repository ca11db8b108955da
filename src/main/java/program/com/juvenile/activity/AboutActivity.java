/*
 * Shows a static about screen: a top bar with a title and a back button that finishes the
 * activity, a fixed version label, and a text view whose tap opens IcpActivity.
 */
package program.com.juvenile.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;
import program.com.juvenile.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.id)
    TextView id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        // The title size is 20 dp converted to pixels for the host screen's density.
        topBar.setTitle("关于我们").setTextSize(QMUIDisplayHelper.dp2px(hostActivity, 20));
        topBar.addLeftBackImageButton()
                .setOnClickListener(this::onBackClick);
        version.setText("V1.0.1");
        id.setOnClickListener(this::onIcpClick);
    }

    private void onIcpClick(View view) {
        startActivity(new Intent(context, IcpActivity.class));
    }

    private void onBackClick(View view) {
        finish();
    }

}
