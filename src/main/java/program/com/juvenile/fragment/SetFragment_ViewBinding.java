package program.com.juvenile.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

/**
 * Binds the fields of SetFragment and sends all five item clicks to its viewClick. A new clickable
 * item needs a lookup and listener here and a case there.
 */
public class SetFragment_ViewBinding implements Unbinder {
    @UiThread
    public SetFragment_ViewBinding(final SetFragment target, View source) {
        target.topBar = c.c(
                source,
                R.id.top_bar,
                "field 'topBar'",
                QMUITopBarLayout.class
        );
        target.flFeed = c.c(
                source,
                R.id.fl_feed,
                "field 'flFeed'",
                FrameLayout.class
        );
        // The personalized-ad item is looked up once and used for both the qibPersonalizedAd field
        // and the click listener. The clicked view is therefore the switch icon itself.
        View view = c.b(
                source,
                R.id.item_personalized_ad,
                "field 'qibPersonalizedAd' and method 'viewClick'"
        );
        target.qibPersonalizedAd = c.a(
                view,
                R.id.item_personalized_ad,
                "field 'qibPersonalizedAd'",
                ImageView.class
        );
        // The listener passes the view through, so viewClick can switch on its id.
        view.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.viewClick(v);
            }
        });
        View view2 = c.b(
                source,
                R.id.item_feedback,
                "method 'viewClick'"
        );
        view2.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.viewClick(v);
            }
        });
        View view3 = c.b(
                source,
                R.id.item_privacy_strategy,
                "method 'viewClick'"
        );
        view3.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.viewClick(v);
            }
        });
        View view4 = c.b(
                source,
                R.id.item_user_agreement,
                "method 'viewClick'"
        );
        view4.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.viewClick(v);
            }
        });
        View view5 = c.b(
                source,
                R.id.item_about,
                "method 'viewClick'"
        );
        view5.setOnClickListener(new b() {
            @Override
            public void a(View v) {
                target.viewClick(v);
            }
        });
    }
}
