/*
 * Feedback screen where the user types a description and a contact, picks one of three category
 * radio buttons and presses submit. Views are injected by the generated binding before initViews
 * wires the back button and the radio listener. Submitting only checks that something was typed
 * and shows a toast; the entered text is read but not passed on anywhere in this code.
 */
package program.com.juvenile.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import program.com.juvenile.ad.AdActivity;

public class FeedbackActivity extends AdActivity {
    @BindView(2131230870)
    EditText editDes;
    @BindView(2131230871)
    EditText editPhone;
    @BindView(2131231080)
    RadioButton rbAdviceCheck;
    @BindView(2131231081)
    RadioButton rbOtherCheck;
    @BindView(2131231082)
    RadioButton rbQuestionCheck;
    @BindView(2131231087)
    RadioGroup rgAdvice;
    @BindView(2131231183)
    QMUITopBarLayout topBar;

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Re-asserts the checked state on the button that matches checkedId. Unknown ids return
     * without a change, so the group's own selection stands.
     */
    private void onAdviceChecked(RadioGroup group, int checkedId) {
        RadioButton target;
        switch (checkedId) {
            case 2131231080:
                target = rbAdviceCheck;
                break;
            case 2131231081:
                target = rbOtherCheck;
                break;
            case 2131231082:
                target = rbQuestionCheck;
                break;
            default:
                return;
        }
        target.setChecked(true);
    }

    @Override
    protected int getLayoutId() {
        return 2131427361;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("分享您的反馈").setTextColor(Color.BLACK);
        // The left button closes the screen directly with finish, not through a history-aware back
        // handler.
        topBar.addLeftImageButton(2131492869, 2131231187).setOnClickListener(view -> onBackClick(view));
        rgAdvice.setOnCheckedChangeListener((group, checkedId) -> onAdviceChecked(group, checkedId));
    }

    @OnClick(2131230807)
    public void onViewClick(View view) {
        // The id check repeats the single id the binding attaches, so a click from any other view
        // routed here is ignored.
        if (view.getId() == 2131230807) {
            String description = editDes.getText().toString();
            String contact = editPhone.getText().toString();
            // Submission is refused only when both fields are blank after trimming. Filling either
            // one is enough: a phone number with no description still shows the success toast and
            // closes the screen.
            if (description.trim().isEmpty() && contact.trim().isEmpty()) {
                Toast.makeText(hostActivity, "未输入评价及联系方式", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(hostActivity, "已提交", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
