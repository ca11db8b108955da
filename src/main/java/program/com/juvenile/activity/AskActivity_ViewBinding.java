/*
 * Binds AskActivity's views by required id lookups and routes clicks on the four options and on
 * prev and next to onViewClick. The option views are both fields and click targets. The prev and
 * next views get only a listener, since the activity keeps no field for them. Any missing id or
 * wrong type fails inside this constructor.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.R;

public class AskActivity_ViewBinding implements Unbinder {

    @UiThread
    public AskActivity_ViewBinding(AskActivity target, View view) {
        target.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.tvAnswer = Utils.findRequiredViewAsType(view, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(view, R.id.tvPosition, "field 'tvPosition'", TextView.class);
        // Each option view is looked up once as a plain View, cast for the field, and then given
        // the click listener. That way the field and the listener share the same instance.
        View tvA = Utils.findRequiredView(view, R.id.tvA, "field 'tvA' and method 'onViewClick'");
        target.tvA = Utils.castView(tvA, R.id.tvA, "field 'tvA'", TextView.class);
        // DebouncingOnClickListener ignores a second click that arrives before the main thread
        // runs the re-enable it posts after the first. A fast double tap therefore checks an
        // answer only once.
        tvA.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View tvB = Utils.findRequiredView(view, R.id.tvB, "field 'tvB' and method 'onViewClick'");
        target.tvB = Utils.castView(tvB, R.id.tvB, "field 'tvB'", TextView.class);
        tvB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View tvC = Utils.findRequiredView(view, R.id.tvC, "field 'tvC' and method 'onViewClick'");
        target.tvC = Utils.castView(tvC, R.id.tvC, "field 'tvC'", TextView.class);
        tvC.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        View tvD = Utils.findRequiredView(view, R.id.tvD, "field 'tvD' and method 'onViewClick'");
        target.tvD = Utils.castView(tvD, R.id.tvD, "field 'tvD'", TextView.class);
        tvD.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.tvTips = Utils.findRequiredViewAsType(view, R.id.tvTips, "field 'tvTips'", TextView.class);
        target.tvJieda = Utils.findRequiredViewAsType(view, R.id.tvJieda, "field 'tvJieda'", TextView.class);
        target.layoutJieda = Utils.findRequiredView(view, R.id.layoutJieda, "field 'layoutJieda'");
        target.bottom = Utils.findRequiredView(view, R.id.bottom, "field 'bottom'");
        target.qibCollect = Utils.findRequiredViewAsType(view, R.id.qibCollect, "field 'qibCollect'", QMUIAlphaImageButton.class);
        // These lookups are not stored, because only their listener is needed.
        Utils.findRequiredView(view, R.id.tvPrev, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        Utils.findRequiredView(view, R.id.tvNext, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    /**
     * Nothing is cleared, so fields and listeners stay attached for as long as the views live.
     */
    @Override
    public void unbind() {
    }
}
