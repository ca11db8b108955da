/*
 * Assigns the top bar, the RecyclerView list1 and the banner FrameLayout found under the given
 * root to VideoActivity's fields. A missing id, or a view of another type, makes
 * findRequiredViewAsType throw with the quoted field name in its message.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

public class VideoActivity_ViewBinding implements Unbinder {
  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, 2131230798, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
