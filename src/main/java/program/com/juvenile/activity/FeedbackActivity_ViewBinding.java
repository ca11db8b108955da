package program.com.juvenile.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topBar = c.c(source, 2131231183, "field 'topBar'", QMUITopBarLayout.class);
        target.editDes = c.c(source, 2131230870, "field 'editDes'", EditText.class);
        target.editPhone = c.c(source, 2131230871, "field 'editPhone'", EditText.class);
        target.rgAdvice = c.c(source, 2131231087, "field 'rgAdvice'", RadioGroup.class);
        // These radio button ids must match the cases in onAdviceChecked, or checking a button is
        // not mirrored.
        target.rbAdviceCheck = c.c(source, 2131231080, "field 'rbAdviceCheck'", RadioButton.class);
        target.rbQuestionCheck = c.c(source, 2131231082, "field 'rbQuestionCheck'", RadioButton.class);
        target.rbOtherCheck = c.c(source, 2131231081, "field 'rbOtherCheck'", RadioButton.class);

        // Only this view gets a click listener. onViewClick tests the same id, so the two must
        // change together.
        View submitButton = c.b(source, 2131230807, "method 'onViewClick'");
        submitButton.setOnClickListener(new b() {
            @Override
            public void a(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }
}
