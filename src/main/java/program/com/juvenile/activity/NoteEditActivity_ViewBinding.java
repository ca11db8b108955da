/*
 * Looks up every view the note editor uses inside the given root and assigns each to the matching
 * NoteEditActivity field, which initViews and saveNote then read directly. findRequiredViewAsType
 * throws when an id is absent or its view has a different type, and it names the quoted field in
 * the error.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import program.com.juvenile.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoteEditActivity_ViewBinding implements Unbinder {
  @UiThread
  public NoteEditActivity_ViewBinding(NoteEditActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, program.com.juvenile.R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.content, "field 'et_content'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, 2131230798, "field 'bannerView'", FrameLayout.class);
  }

  /**
   * Nothing is cleared here, so the activity's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
