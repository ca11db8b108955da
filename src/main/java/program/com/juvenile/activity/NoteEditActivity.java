/*
 * Creates a new note or edits an existing one. If a LogModel arrives in the launch intent, its
 * title, content and image fill the form; otherwise the form starts blank. Tapping the image opens
 * a media picker, and its result replaces both imagePath and the preview. Saving reads both text
 * fields and stops if CommonUtils.isHiddenKey flags either one or either is blank after trimming.
 * Otherwise it updates the existing row by id, or inserts a new row through LitePal, and closes
 * the screen.
 */
package program.com.juvenile.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

import program.com.juvenile.R;
import program.com.juvenile.data.CommonUtils;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.entity.LogModel;

public class NoteEditActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.title)
    EditText et_title;
    @BindView(R.id.content)
    EditText et_content;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.add)
    ImageView add;
    /**
     * Title and content are read again on every save. imagePath stays null until an existing note
     * or the picker supplies one, and it is stored as is, even when still null.
     */
    private String title, content,imagePath;
    /**
     * Registered in initViews. onAddImageClick launches it, and results arrive in onImagePicked.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickMediaLauncher;
    /**
     * Non-null only when the screen was opened for an existing note. saveNote uses this to choose
     * an update over an insert.
     */
    private LogModel model;
    @BindView(2131230798)
    FrameLayout bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note_edit;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("记事创作");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        topBar.addRightTextButton("保存", 2131231189)
                .setOnClickListener(this::onSaveClick);
        //修改
        model = (LogModel) getIntent().getSerializableExtra("model");
        // Edit mode keeps the stored image path, so saving without picking a new picture preserves
        // the old one.
        if (model!=null) {
            topBar.setTitle("修改");

            et_title.setText(model.getTitle());
            et_content.setText(model.getContent());
            imagePath = model.getImg();
            Glide.with(hostActivity).load(imagePath).into(add);

        }

        // AndroidX requires result launchers to be registered before the activity is started,
        // which is why this happens during view setup rather than on click.
        pickMediaLauncher = registerForActivityResult(new PickerMediaContract(), this::onImagePicked);
        add.setOnClickListener(this::onAddImageClick);
        // The clock shows when the screen opened, not the note's stored date, and it is not
        // refreshed while editing.
        String createDate = "yyyy.MM.dd - HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(createDate);

        String formatTime = format.format(System.currentTimeMillis());
        time.setText(formatTime);

        showBannerAds(bannerView, findViewById(R.id.adContainerBack));

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveNote();
    }

    /**
     * Only the first picked item is used. On cancel, isPicked is false and the previous path and
     * preview stay.
     */
    private void onImagePicked(PickerMediaResult result) {
        // 接收返回的数据
        if (result.isPicked()) {
            List<MediaModel> subject = result.getResultData();
            imagePath = subject.get(0).getPath();
            Glide.with(hostActivity).load(imagePath).into(add);
        }
    }

    private void onAddImageClick(View view) {
        // 启动并配置照片选择器
        PickerMediaParameter request = new PickerMediaParameter();
        request.image();

        // 携带配置信息启动选取
        pickMediaLauncher.launch(request);
    }


    //数据存储
    private void saveNote() {
        title = et_title.getText().toString();
        content = et_content.getText().toString();
        // This check runs before the emptiness checks, so flagged text is reported with a tip on
        // the top bar rather than a toast.
        if (CommonUtils.isHiddenKey(title) || CommonUtils.isHiddenKey(content)){
            showSuccessTip(topBar, "输入有误,敏感词汇");
            return;
        }

        // Whitespace-only input counts as empty: "  " trims to "" and stops the save. When input
        // passes, the untrimmed text is what gets stored.
        if (title.trim().isEmpty()) {
            showToast("未输入笔记类型");
            return;
        }
        if (content.trim().isEmpty()) {
            showToast("未输入笔记内容");
            return;
        }
        // createTime is used only for inserts. Updates keep the stored date because the
        // ContentValues carry no date column.
        Date createTime = new Date();

        if (model != null) {
            ContentValues values = new ContentValues();
            values.put("content", content);
            values.put("title", title);
            values.put("img", imagePath);
            // Only the row with the original model's id changes, and only in the three columns put
            // above.
            LitePal.update(LogModel.class, values, model.getId());
        }else {
            // This local variable shadows the field, so the field stays null in create mode.
            LogModel model = new LogModel();
            model.setImg(imagePath);
            model.setDate(createTime);
            model.setTitle(title);
            model.setContent(content);
            model.save();
        }

        finish();
    }

    /**
     * Passing null for model opens the screen in create mode. The model travels as a Serializable
     * extra and is read back in initViews.
     */
    public static void start(Context context, LogModel model) {
        Intent starter = new Intent(context, NoteEditActivity.class);
        starter.putExtra("model",model);
        context.startActivity(starter);
    }
}
