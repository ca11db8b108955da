/*
 * Loads a URL from the launch intent into a ProgressWebView under a titled top bar, with a banner
 * underneath. An empty title becomes a fixed default. A missing URL closes the screen before any
 * view setup or ad loading.
 */
package program.com.juvenile.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.view.ProgressWebView;

public class WebActivity extends AdActivity {
    @BindView(2131231191)
    QMUITopBarLayout topBar;
    @BindView(R.id.webview)
    ProgressWebView webView;

    @Override
    protected int getLayoutId() {
        return 2131427489;
    }

    @Override
    protected void initViews() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty treats both null and "" as empty, so a missing url extra finishes the
        // activity without loading anything or showing ads.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        // An empty title is replaced with the fixed default text.
        if (title.isEmpty()) {
            title = "详情";
        }
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        webView.loadUrl(url);

        showBannerAds(findViewById(2131230798), findViewById(R.id.adContainerBack));

    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, String url, String title) {
        Intent starter = new Intent(context, WebActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }
}
