/*
 * Shows one article in a web view, taken either from a serialized DataModel extra ("model") that
 * carries HTML or from an ArticleModel extra ("articleModel") whose file path is read from assets.
 * The HTML is rewritten on a plain background thread with Jsoup: images are stretched to full
 * width and links lose their targets. The result is then posted back to the UI thread, where the
 * loading dialog is dismissed and the page is loaded.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import program.com.juvenile.R;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.data.CommonUtils;
import program.com.juvenile.entity.ArticleModel;
import program.com.juvenile.entity.DataModel;
import program.com.juvenile.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private DataModel dataModel;
    private ArticleModel article;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton()
                .setOnClickListener(this::onBackClick);

        dataModel = (DataModel) getIntent().getSerializableExtra("model");
        if (dataModel != null) {
            topBar.setTitle(dataModel.title);
            loadContent(dataModel.content);

        }

        // Checked after the model extra, so if both are sent both loads start and the article
        // title replaces the first one. The page shown is whichever background thread posts last.
        article = (ArticleModel) getIntent().getSerializableExtra("articleModel");
        if (article != null) {
            topBar.setTitle(article.title);
            loadContent(CommonUtils.readAsset(article.filePath));
        }
    }

    /**
     * Shows the loading dialog at once, then parses off the UI thread so large HTML does not block
     * it.
     */
    private void loadContent(String html) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // 图片宽度自适应，去掉链接
                    Element doc = Jsoup.parse(html);
                    for (Element element : doc.getElementsByTag("img")) {
                        // An inline style could override the width and height set next, so it is
                        // dropped first. For example, a fixed 800px width becomes 100% of the
                        // view.
                        element.removeAttr("style");
                        element.attr("width", "100%").attr("height", "auto");
                    }
                    for (Element element : doc.getElementsByTag("a")) {
                        // With href removed, a tapped link has no target to navigate to.
                        element.removeAttr("href");
                    }
                    String s = doc.toString();
                    // Posting through a view runs the Runnable on the UI thread, where the dialog
                    // and WebView calls must happen.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissLoadingDialog();
                            webView.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    // A failure skips the post, so dismissLoadingDialog is not reached for this
                    // load.
                    e.printStackTrace();
                }
            }
        }.start();

    }

    private void onBackClick(View view) {
        finish();
    }
}
