/*
 * Fills Tab2Fragment's list and feed frame fields from the inflated layout by id. Each lookup
 * throws if its view is missing or is of another type.
 */
package program.com.juvenile.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import program.com.juvenile.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(
                source,
                R.id.rv,
                "field 'rv'",
                RecyclerView.class
        );
        target.flFeed = Utils.findRequiredViewAsType(
                source,
                R.id.fl_feed,
                "field 'flFeed'",
                FrameLayout.class
        );
    }

    /**
     * Nothing is released here; the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
