/*
 * Wires HomeFragment's views when its layout is inflated: it fills the three bound fields and
 * attaches a click listener to each of the six ids in onViewClick's OnClick annotation, each
 * forwarding to onViewClick. findRequiredView throws if any of these ids is absent from the
 * layout, so removing a shortcut view also means removing its id here and in onViewClick.
 */
package program.com.juvenile.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, 2131231093, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, 2131230895, "field 'flFeed'", FrameLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, 2131231094, "field 'rv1'", RecyclerView.class);
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // fast double tap calls onViewClick only once.
        Utils.findRequiredView(source, 2131231037, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(source, 2131231038, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(source, 2131231039, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(source, 2131231040, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        Utils.findRequiredView(source, 2131231076, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // Listener order does not matter; onViewClick tells the views apart by v.getId().
        Utils.findRequiredView(source, 2131231077, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
