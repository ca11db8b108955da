/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the type extra: 0
 * gives the policy and any other value the agreement. loadPolicy posts a page key and the channel
 * id to the policy endpoint. A 200 code loads the server's page, while any other code or an error
 * loads the bundled asset page instead. After each page finishes, the WebViewClient calls two
 * JavaScript functions in it to insert the app's company and name strings.
 */
package program.com.juvenile.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;

import program.com.juvenile.R;
import program.com.juvenile.base.BaseActivity;
import program.com.juvenile.entity.ChannelIdConfig;
import program.com.juvenile.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return 2131427458;
    }

    @Override
    protected void initViews() {
        // A missing extra defaults to 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);

        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // These calls run for every finished page, fallback asset pages included. Their
                // results are ignored because the callbacks are empty.
                webView.evaluateJavascript("setCompany('"+getString(R.string.app_company)+"')", new ValueCallback<String>() {
                    @Override public void onReceiveValue(String s) { }});
                webView.evaluateJavascript("textModify('"+ getString(R.string.app_name)+"')", new ValueCallback<String>() {
                    @Override public void onReceiveValue(String s) { }});
            }
        });
        if (type == 0) {
            topBar.setTitle("隐私政策");
            loadPolicy("program.com.juvenile", "file:///android_asset/privacy_policy.html");
        } else {
            topBar.setTitle("用户协议");
            loadPolicy("program.com.juvenile.UserRule", "file:///android_asset/user_agreement.html");
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    /**
     * Asks the server for the page of this umengid; without one, the bundled fallback page is shown.
     */
    private void loadPolicy(String umengid, String fallbackUrl) {
        showLoading("加载中...");
        // RxLife.toMain delivers the callbacks on the main thread and ties the subscription to
        // this activity's lifecycle, so the WebView is only touched from the UI thread.
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", umengid)
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new DisposableObserver<PolicyInfoModel>() {
                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(PolicyInfoModel s) {
                        System.out.println("onNext: " + s);
                        // A successful response reaches onNext before onComplete, so the dialog is
                        // closed here before the page starts loading.
                        dismissLoadingDialog();
                        // Only code 200 uses the server page, whose address is built from
                        // getObj().getPageUrl(). Any other code falls back to the asset page.
                        if (s.getCode() == 200) {
                            webView.loadUrl("http://advert.example/m/" + s.getObj().getPageUrl());
                        } else {
                            webView.loadUrl(fallbackUrl);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network and parsing failures also fall back to the bundled page, so the
                        // user still sees a document.
                        dismissLoadingDialog();
                        System.out.println("onError: " + t.getMessage());
                        webView.loadUrl(fallbackUrl);
                    }
                });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * type 0 opens the privacy policy; any other value opens the user agreement.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
