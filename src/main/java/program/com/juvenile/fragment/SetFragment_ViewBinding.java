/*
 * Connects a SetFragment to its inflated layout. It finds the top bar, feed frame and switch image
 * by id and stores them in the fragment's fields. It then attaches a debouncing click listener to
 * each of the five rows, which forwards the tapped view to viewClick. Each lookup throws an error
 * naming the field or method if its id is missing from source, so the layout must contain all
 * seven ids.
 */
package program.com.juvenile.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

public class SetFragment_ViewBinding implements Unbinder {
    @UiThread
    public SetFragment_ViewBinding(final SetFragment target, View source) {
        // This throws if the id is absent or the view is not a QMUITopBarLayout; the string is
        // used only to label the error.
        target.topBar = Utils.findRequiredViewAsType(
                source,
                R.id.top_bar,
                "field 'topBar'",
                QMUITopBarLayout.class
        );
        target.flFeed = Utils.findRequiredViewAsType(
                source,
                R.id.fl_feed,
                "field 'flFeed'",
                FrameLayout.class
        );
        // The switch image is both a bound field and a click target, so it is found once as a
        // plain View and then cast, and one lookup serves both uses.
        View view = Utils.findRequiredView(
                source,
                R.id.item_personalized_ad,
                "field 'qibPersonalizedAd' and method 'viewClick'"
        );
        target.qibPersonalizedAd = Utils.castView(
                view,
                R.id.item_personalized_ad,
                "field 'qibPersonalizedAd'",
                ImageView.class
        );
        // DebouncingOnClickListener drops a click that arrives before the reset posted by the
        // previous click has run. Its flag is shared by all such listeners, so a fast double tap
        // cannot toggle the ad setting twice or open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view2 = Utils.findRequiredView(
                source,
                R.id.item_feedback,
                "method 'viewClick'"
        );
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view3 = Utils.findRequiredView(
                source,
                R.id.item_privacy_strategy,
                "method 'viewClick'"
        );
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view4 = Utils.findRequiredView(
                source,
                R.id.item_user_agreement,
                "method 'viewClick'"
        );
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view5 = Utils.findRequiredView(
                source,
                R.id.item_about,
                "method 'viewClick'"
        );
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Nothing is released here; the fragment keeps its bound views and listeners.
     */
    @Override
    public void unbind() {
    }
}
