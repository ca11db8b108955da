/*
 * Fills FeedbackActivity's seven view fields from the inflated root and attaches the submit click
 * handler. Each findRequiredViewAsType call throws if the id is absent or the view has another
 * type, naming the field in the message, so layout mismatches surface at bind time.
 */
package program.com.juvenile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, 2131231183, "field 'topBar'", QMUITopBarLayout.class);
        target.editDes = Utils.findRequiredViewAsType(source, 2131230870, "field 'editDes'", EditText.class);
        target.editPhone = Utils.findRequiredViewAsType(source, 2131230871, "field 'editPhone'", EditText.class);
        target.rgAdvice = Utils.findRequiredViewAsType(source, 2131231087, "field 'rgAdvice'", RadioGroup.class);
        target.rbAdviceCheck = Utils.findRequiredViewAsType(source, 2131231080, "field 'rbAdviceCheck'", RadioButton.class);
        target.rbQuestionCheck = Utils.findRequiredViewAsType(source, 2131231082, "field 'rbQuestionCheck'", RadioButton.class);
        target.rbOtherCheck = Utils.findRequiredViewAsType(source, 2131231081, "field 'rbOtherCheck'", RadioButton.class);

        // Looked up untyped because only setOnClickListener is needed; the description names the
        // target method for the error message.
        View submitButton = Utils.findRequiredView(source, 2131230807, "method 'onViewClick'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not submit
        // twice or call finish twice.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
