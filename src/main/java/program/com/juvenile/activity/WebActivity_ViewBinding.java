/*
 * Assigns the top bar and the ProgressWebView found under the given root to WebActivity's fields.
 * findRequiredViewAsType throws when either id is absent or its view has another type.
 */
package program.com.juvenile.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;
import program.com.juvenile.view.ProgressWebView;

public class WebActivity_ViewBinding implements Unbinder {
  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, 2131231191, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
  }
}
