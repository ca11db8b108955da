/*
 * Binds AskWrongActivity's top bar, list and banner container from the inflated root view. Each
 * lookup is required and typed, so a missing id or a view of another class throws during binding
 * instead of leaving a null field.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AskWrongActivity_ViewBinding implements Unbinder {
    @UiThread
    public AskWrongActivity_ViewBinding(AskWrongActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, 2131231191, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, 2131230950, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, 2131230798, "field 'bannerView'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
