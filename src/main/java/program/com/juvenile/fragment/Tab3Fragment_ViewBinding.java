package program.com.juvenile.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

/**
 * Binds list and topbar of Tab3Fragment from the inflated layout by id.
 */
public class Tab3Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        // The field types must match the views in fragment_tab3.
        target.list = c.c(
                source,
                R.id.list,
                "field 'list'",
                RecyclerView.class
        );
        target.topbar = c.c(
                source,
                R.id.topbar,
                "field 'topbar'",
                QMUITopBarLayout.class
        );
    }
}
