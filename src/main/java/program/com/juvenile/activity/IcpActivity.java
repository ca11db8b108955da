/*
 * Shows, inside a progress web view, the page whose address is read from a string resource, under
 * a titled top bar with a back button. initViews must run after the views are bound: it takes the
 * settings from the bound web view, configures them, and only then loads the page. Back presses,
 * both from the top bar and through handleBack, walk the web history before closing the screen.
 */
package program.com.juvenile.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.App;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.view.ProgressWebView;

public class IcpActivity extends AdActivity {
    @BindView(2131231183)
    QMUITopBarLayout topBar;
    /**
     * Assigned in initViews just before configWebSettings runs. That method dereferences it, so
     * calling it any earlier would throw.
     */
    private WebSettings webSettings;
    @BindView(2131231266)
    ProgressWebView webView;

    private void configWebSettings() {
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUserAgentString("User-Agent:Android");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Pages are fetched from the network instead of the HTTP cache, while DOM storage,
        // database and app cache stay enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
    }

    private void onBackClick(View view) {
        handleBack();
    }

    @Override
    protected int getLayoutId() {
        return 2131427362;
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(2131492924, 2131231187).setOnClickListener(view -> onBackClick(view));
        // enableSlowWholeDocumentDraw exists only from Lollipop onward, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        topBar.setTitle("ICP/IP地址/域名信息备案管理系统").setTextColor(Color.BLACK);
        webSettings = webView.getSettings();
        configWebSettings();
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(App.getContext().getString(2131689556));
    }

    /**
     * Back steps through the web history, and the screen closes only when there is no page to go
     * back to.
     */
    @Override
    protected void handleBack() {
        // The null check covers a back press that arrives before the web view is bound.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
