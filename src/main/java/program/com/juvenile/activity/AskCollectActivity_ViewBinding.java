package program.com.juvenile.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import program.com.juvenile.R;

/**
 * topBar is bound to the lower-case R.id.topbar, as in AskCollectActivity's annotation. Both tab
 * labels route their clicks to onViewClick.
 */
public class AskCollectActivity_ViewBinding implements Unbinder {

    @UiThread
    public AskCollectActivity_ViewBinding(AskCollectActivity target, View view) {
        target.topBar = c.c(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.viewPager = c.c(view, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
        // Each label is looked up once, cast to TextView for its field, then given the click
        // listener.
        View tvXuanze = c.b(view, R.id.tvXuanze, "field 'tvXuanze' and method 'onViewClick'");
        target.tvXuanze = c.a(tvXuanze, R.id.tvXuanze, "field 'tvXuanze'", TextView.class);
        tvXuanze.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View tvJianda = c.b(view, R.id.tvJianda, "field 'tvJianda' and method 'onViewClick'");
        target.tvJianda = c.a(tvJianda, R.id.tvJianda, "field 'tvJianda'", TextView.class);
        tvJianda.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.bannerView = c.c(view, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

}
