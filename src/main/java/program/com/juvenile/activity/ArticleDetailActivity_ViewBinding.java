package program.com.juvenile.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;
import program.com.juvenile.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View view) {
        activity.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        activity.webView = c.c(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        activity.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

}
