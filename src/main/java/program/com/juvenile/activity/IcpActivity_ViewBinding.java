/*
 * Assigns IcpActivity's top bar and ProgressWebView from the root view. A missing id, or a web
 * view that is not a ProgressWebView, throws during binding.
 */
package program.com.juvenile.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.view.ProgressWebView;

public class IcpActivity_ViewBinding implements Unbinder {
    @UiThread
    public IcpActivity_ViewBinding(IcpActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, 2131231183, "field 'topBar'", QMUITopBarLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, 2131231266, "field 'webView'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
    }
}
