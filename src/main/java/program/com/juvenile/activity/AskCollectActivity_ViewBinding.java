/*
 * Binds AskCollectActivity's top bar, pager, two tabs and banner container by required id lookups.
 * The two tabs are also given debounced click listeners that call onViewClick. Any missing id or
 * wrong view type fails inside this constructor. unbind clears nothing.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import program.com.juvenile.R;

public class AskCollectActivity_ViewBinding implements Unbinder {

    @UiThread
    public AskCollectActivity_ViewBinding(AskCollectActivity target, View view) {
        // The lookup uses R.id.topbar with a lower-case b, matching the annotation on the field
        // rather than the topBar id used by the other screens.
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
        // Each tab is looked up once as a View, then cast for its field and given its listener, so
        // both refer to the same instance.
        View tvXuanze = Utils.findRequiredView(view, R.id.tvXuanze, "field 'tvXuanze' and method 'onViewClick'");
        target.tvXuanze = Utils.castView(tvXuanze, R.id.tvXuanze, "field 'tvXuanze'", TextView.class);
        tvXuanze.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View tvJianda = Utils.findRequiredView(view, R.id.tvJianda, "field 'tvJianda' and method 'onViewClick'");
        target.tvJianda = Utils.castView(tvJianda, R.id.tvJianda, "field 'tvJianda'", TextView.class);
        tvJianda.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // Only the banner view is bound here; the activity looks up bannerViewContainer itself
        // with findViewById.
        target.bannerView = Utils.findRequiredViewAsType(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Fields and listeners stay attached after this call.
     */
    @Override
    public void unbind() {
    }
}
