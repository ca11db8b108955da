/*
 * Runs a multiple-choice quiz over a list of SelectItem rows chosen by the "type" extra: a random
 * slice of all items, the flagged items, favorites, a keyword search, or a fixed search. position
 * indexes items, and showCurrentQuestion renders the item at that index and stores it in
 * currentItem. The favorite toggle and the answer check both read currentItem and write changes
 * back through DbHelper. The static start helpers build the intents whose extras initViews reads.
 */
package program.com.juvenile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import program.com.juvenile.R;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.data.CommonUtils;
import program.com.juvenile.data.DbHelper;
import program.com.juvenile.entity.SelectItem;

public class AskActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
@BindView(R.id.qibCollect)
    QMUIAlphaImageButton qibCollect;

    /**
     * Index into items of the shown question. It comes from the "pos" extra for types 2 and 7 and
     * is 0 otherwise, and prev/next keep it within 0..items.size()-1.
     */
    private int position = 0;
    private List<SelectItem> items = new ArrayList<>();

    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.tvAnswer)
    TextView tvAnswer;
    @BindView(R.id.tvPosition)
    TextView tvPosition;
    @BindView(R.id.tvA)
    TextView tvA;
    @BindView(R.id.tvB)
    TextView tvB;
    @BindView(R.id.tvC)
    TextView tvC;
    @BindView(R.id.tvD)
    TextView tvD;
    @BindView(R.id.tvJieda)
    TextView tvJieda;
    @BindView(R.id.tvTips)
    TextView tvTips;

    @BindView(R.id.layoutJieda)
    View layoutJieda;
    @BindView(R.id.bottom)
    View bottom;
    /**
     * Stays -1 when the intent has no "type" extra, which makes loadData return without showing a
     * question.
     */
    private int type = -1;//每日一练1 错题重做2 收藏记录3 按关键词5 大家都在做7
    /**
     * Null until the first question is shown, and the null checks in toggleCollect and showAnswer
     * rely on that.
     */
    private SelectItem currentItem;
    private String searchStr;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("type", -1);
        searchStr = getIntent().getStringExtra("searchStr");
        topBar.addLeftBackImageButton()
                .setOnClickListener(this::onBackClick);
        qibCollect.setOnClickListener(this::onCollectClick);
        loadData();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Wires the annotated option, prev and next views to onViewClick through the generated
        // AskActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    private void onCollectClick(View view) {
        toggleCollect();
    }

    /**
     * Does nothing until showCurrentQuestion has set currentItem, as with an empty list.
     */
    private void toggleCollect() {
        if (currentItem == null) {
            return;
        }
        if (currentItem.shoucang == 1) {
            currentItem.shoucang = 0;
        } else {
            currentItem.shoucang = 1;
            // Only adding a favorite shows a tip; removing one just swaps the icon.
            showFailTip(tvD, "收藏成功");
        }
        // Stores the new value before the icon is redrawn from the same field.
        DbHelper.updateFavorite(currentItem);
        updateCollectIcon();
    }

    private void updateCollectIcon() {
        // Reads currentItem without a null check, so it must only run once a question is shown. A
        // value of 1 shows the favorited icon, and any other value shows the plain one.
        if (1 == currentItem.shoucang) {
            qibCollect.setBackgroundResource(R.mipmap.sc);
        } else {
            qibCollect.setBackgroundResource(R.mipmap.jssc);
        }
    }

    private void loadData() {
        List<SelectItem> data = new ArrayList<>();
        if (type == 1) {
            topBar.setTitle("每日一练");
            // A start index is drawn and the next 100 items form the set; for example, index 42
            // gives items 42 through 141. subList needs at least index + 100 rows in the table, or
            // it throws.
            int index = CommonUtils.randomInt(0, 500);
            data = DbHelper.queryAllItems().subList(index, index + 100);
            if (data.size() <= 0) {
                return;
            }
            items.addAll(data);
        } else if (type == 2) {
            topBar.setTitle("错题重做");
            // The starting index comes from the row tapped in AskWrongActivity, which lists the
            // same queryFlaggedItems result, so the two orders line up.
            position = getIntent().getIntExtra("pos", 0);
            data = DbHelper.queryFlaggedItems();
            if (data.size() <= 0) {
                return;
            }
            items.addAll(data);
        } else if (type == 3) {
            topBar.setTitle("收藏记录");
            bottom.setVisibility(View.GONE);
            data = DbHelper.queryFavoriteItems();
            if (data.size() <= 0) {
                return;
            }
            items.addAll(data);
        } else if (type == 5) {
            // The title is the search text with a fixed suffix. A null searchStr is concatenated
            // as the text "null".
            topBar.setTitle(searchStr + "系列");
            data = DbHelper.searchItems(searchStr);
            if (data.size() <= 0) {
                return;
            }
            items.addAll(data);
        } else if (type == 7) {
            topBar.setTitle("大家都在做");
            position = getIntent().getIntExtra("pos", 0);
            data = DbHelper.searchItems("软件");
            if (data.size() <= 0) {
                return;
            }
            items.addAll(data);
        } else {
            // An unknown type, including -1, leaves the screen blank and currentItem null.
            return;
        }
        showCurrentQuestion();
    }

    private void showCurrentQuestion() {
        layoutJieda.setVisibility(View.GONE);
        clearOptionBackgrounds();
        currentItem = items.get(position);
        // Html.fromHtml calls loadAssetDrawable for each img src in the question, so question
        // images are read from app assets by that path.
        CharSequence problem = Html.fromHtml(currentItem.problem, this::loadAssetDrawable, null);
        tvQuestion.setText(problem);
        // The <br/> tags make fromHtml put each choice on its own line.
        String choice = "A : " + currentItem.sel_a +
                "<br/>B : " + currentItem.sel_b +
                "<br/>C : " + currentItem.sel_c +
                "<br/>D : " + currentItem.sel_d;
        tvAnswer.setText(Html.fromHtml(choice));
        // Shown one-based: position 0 of 100 items reads 1/100.
        tvPosition.setText((position + 1) + "/" + items.size());
        updateCollectIcon();
    }

    private Drawable loadAssetDrawable(String path) {
        AssetManager am = getResources().getAssets();
        Drawable d = null;
        try (InputStream in = am.open(path)) {
            d = Drawable.createFromStream(in, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Images are drawn at three times their intrinsic size, so a 40×20 image takes 120×60.
        d.setBounds(0, 0, d.getIntrinsicWidth() * 3, d.getIntrinsicHeight() * 3);

        return d;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The three start helpers differ only in the extras they add, and initViews reads "type",
     * "pos" and "searchStr" back.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void startWithPosition(Context context, int type, int pos) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    public static void startWithSearch(Context context, int type, String searchStr) {
        Intent intent = new Intent(context, AskActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("searchStr", searchStr);
        context.startActivity(intent);
    }

    @OnClick({R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD, R.id.tvPrev, R.id.tvNext})
    void onViewClick(View view) {
        // Options go on to answer checking, while prev and next move position and redraw the
        // question.
        switch (view.getId()) {
            case R.id.tvA:
            case R.id.tvB:
            case R.id.tvC:
            case R.id.tvD:
                onOptionSelected(view.getId());
                break;
            case R.id.tvPrev:
                if (position == 0) {
                    showSuccessTip(tvA, "已结是第一题了");
                    return;
                } else {
                    position -= 1;
                    showCurrentQuestion();
                }
                break;
            case R.id.tvNext:
                // With an empty list, items.size() - 1 is -1, so next only shows the tip.
                if (position >= items.size() - 1) {
                    showSuccessTip(tvA, "已结是最后一题了");
                    return;
                } else {
                    position += 1;
                    showCurrentQuestion();
                }
                break;
        }
    }

    private void onOptionSelected(int id) {
        String v;
        // All highlights are cleared first so only the tapped option stays marked.
        clearOptionBackgrounds();
        switch (id) {
            case R.id.tvA:
                v = "A";
                tvA.setBackgroundResource(R.drawable.answer_select);
                break;
            case R.id.tvB:
                v = "B";
                tvB.setBackgroundResource(R.drawable.answer_select);
                break;
            case R.id.tvC:
                v = "C";
                tvC.setBackgroundResource(R.drawable.answer_select);
                break;
            case R.id.tvD:
                v = "D";
                tvD.setBackgroundResource(R.drawable.answer_select);
                break;
            default:
                return;
        }
        showAnswer(v);
    }

    private void clearOptionBackgrounds() {
        tvA.setBackgroundResource(android.R.color.transparent);
        tvB.setBackgroundResource(android.R.color.transparent);
        tvC.setBackgroundResource(android.R.color.transparent);
        tvD.setBackgroundResource(android.R.color.transparent);
    }

    private void showAnswer(String answer) {
        if (currentItem == null) {
            return;
        }
        layoutJieda.setVisibility(View.VISIBLE);
        // The comparison ignores case, so a stored answer "b" matches option "B".
        if (currentItem.answer.equalsIgnoreCase(answer)) {
            tvTips.setTextColor(Color.parseColor("#00ff00"));
            tvTips.setText("正确，正确答案为：" + currentItem.answer);
        } else {
            // Only a wrong choice sets the flag. A correct one leaves an earlier flag as it is, so
            // the item stays in the wrong list until it is removed there.
            currentItem.flag = 1;
            DbHelper.updateFlag(currentItem);
            tvTips.setTextColor(Color.parseColor("#ff0000"));
            tvTips.setText("错误，正确答案为：" + currentItem.answer);
        }
        // The explanation is parsed as HTML without an image getter, so img tags in it load no
        // asset.
        tvJieda.setText(Html.fromHtml(currentItem.explain));
    }

}
