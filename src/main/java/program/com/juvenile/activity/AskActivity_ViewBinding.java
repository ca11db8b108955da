package program.com.juvenile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

public class AskActivity_ViewBinding implements Unbinder {

    @UiThread
    public AskActivity_ViewBinding(AskActivity target, View view) {
        target.topBar = c.c(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvQuestion = c.c(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvAnswer = c.c(view, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.tvPosition = c.c(view, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        // Each option view is both a field and a click target. It is looked up once, cast for the
        // field, then given the listener.
        View tvA = c.b(view, R.id.tvA, "field 'tvA' and method 'onViewClick'");
        target.tvA = c.a(tvA, R.id.tvA, "field 'tvA'", TextView.class);
        tvA.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View tvB = c.b(view, R.id.tvB, "field 'tvB' and method 'onViewClick'");
        target.tvB = c.a(tvB, R.id.tvB, "field 'tvB'", TextView.class);
        tvB.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View tvC = c.b(view, R.id.tvC, "field 'tvC' and method 'onViewClick'");
        target.tvC = c.a(tvC, R.id.tvC, "field 'tvC'", TextView.class);
        tvC.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View tvD = c.b(view, R.id.tvD, "field 'tvD' and method 'onViewClick'");
        target.tvD = c.a(tvD, R.id.tvD, "field 'tvD'", TextView.class);
        tvD.setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvTips = c.c(view, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.tvJieda = c.c(view, R.id.tvJieda, "field 'tvJieda'", TextView.class);
        target.layoutJieda = c.b(view, R.id.layoutJieda, "field 'layoutJieda'");
        // This uses the library R class while AskActivity's annotation uses R.id.bottom; both must
        // resolve to the same merged id.
        target.bottom = c.b(view, androidx.legacy.v4.R.id.bottom, "field 'bottom'");
        target.qibCollect = c.c(view, R.id.qibCollect, "field 'qibCollect'", QMUIAlphaImageButton.class);
        // tvPrev and tvNext have no fields; they only get the click listener.
        c.b(view, R.id.tvPrev, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        c.b(view, R.id.tvNext, "method 'onViewClick'").setOnClickListener(new b() {
            @Override
            public void a(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

}
