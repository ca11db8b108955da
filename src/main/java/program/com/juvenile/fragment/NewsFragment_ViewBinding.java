/*
 * Fills NewsFragment's two RecyclerViews and banner container from the inflated layout. It also
 * attaches a debouncing click listener to each of the two ids in onClick's OnClick annotation,
 * each forwarding the clicked view to onClick. A missing or mistyped view makes
 * findRequiredViewAsType or findRequiredView throw while the view is being bound.
 */
package program.com.juvenile.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewsFragment_ViewBinding implements Unbinder {
    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        target.rv1 = Utils.findRequiredViewAsType(source, 2131231094, "field 'rv1'", RecyclerView.class);
        target.rv = Utils.findRequiredViewAsType(source, 2131231093, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, 2131230895, "field 'flFeed'", FrameLayout.class);
        // Both listeners call the same onClick, which treats the two ids alike.
        Utils.findRequiredView(source, 2131231076, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, 2131231077, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
