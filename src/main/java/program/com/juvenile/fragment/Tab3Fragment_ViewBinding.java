/*
 * Looks up Tab3Fragment's list and top bar in the inflated layout and stores them in its fields.
 * findRequiredViewAsType throws, naming the field, when an id is absent or the view is of another
 * type.
 */
package program.com.juvenile.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        target.list = Utils.findRequiredViewAsType(
                source,
                R.id.list,
                "field 'list'",
                RecyclerView.class
        );
        target.topbar = Utils.findRequiredViewAsType(
                source,
                R.id.topbar,
                "field 'topbar'",
                QMUITopBarLayout.class
        );
    }

    /**
     * Nothing is released here; the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
