/*
 * Binds ArticleDetailActivity's top bar, web view and banner container to views found by required
 * id lookups, each cast to its field type. It attaches no listeners, and unbind leaves the fields
 * set.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;
import program.com.juvenile.view.ProgressWebView;

public class ArticleDetailActivity_ViewBinding implements Unbinder {

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity activity, View view) {
        activity.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        activity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", ProgressWebView.class);
        // The banner container is bound only as a ViewGroup, so any layout type with this id
        // satisfies the cast.
        activity.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
