/*
 * Binds AboutActivity's three view fields to views looked up by id in the given root. Each lookup
 * is required, so a missing id or a view of the wrong type fails inside this constructor. unbind
 * clears nothing, so the fields keep their views.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

public class AboutActivity_ViewBinding implements Unbinder {

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.version = Utils.findRequiredViewAsType(view, R.id.version, "field 'version'", TextView.class);
        target.id = Utils.findRequiredViewAsType(view, R.id.id, "field 'id'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
