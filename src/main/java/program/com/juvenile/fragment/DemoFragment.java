/*
 * Demonstrates media picking and image preview behind an ad step. Each button or image tap only
 * records what to do in pendingAction or pendingUrl and calls proceedAfterAd. When onAdFinished
 * runs, handlePendingAction is posted to the top bar, builds the matching PickerMediaParameter and
 * launches it through resultLauncher, or opens an ImagePreview. Results come back to
 * onMediaResult, which reports them with showInfoTip. The top bar's select button skips the ad
 * step and hands launchImagePicker to c0.f instead.
 */
package program.com.juvenile.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;
import com.quexin.pickmedialib.c0;

import program.com.juvenile.App;
import program.com.juvenile.ad.AdFragment;

public class DemoFragment extends AdFragment {

    /**
     * -1 means no picker is pending; values 1 to 4 match the request codes built in
     * handlePendingAction and read back in onMediaResult.
     */
    private int pendingAction = -1;
    /**
     * Non-null only between an image tap and the preview opening; handlePendingAction resets it to
     * null after starting the preview.
     */
    private String pendingUrl;
    @BindView(2131230808)
    Button btnPicker1;
    @BindView(2131230809)
    Button btnPicker2;
    @BindView(2131230810)
    Button btnPicker3;
    @BindView(2131230811)
    Button btnPicker4;
    @BindView(2131230927)
    ImageView img;
    @BindView(2131231183)
    QMUITopBarLayout topBar;

    /**
     * Every launch in this class goes through this launcher, which is registered in onAttach.
     */
    private ActivityResultLauncher<PickerMediaParameter> resultLauncher;

    @Override
    protected void initViews() {
        topBar.setTitle("媒体选择Demo");
        topBar.addRightTextButton("选择", 2131231187).setOnClickListener(v -> onSelectClick(v));
        btnPicker1.setOnClickListener(v -> onPicker1Click(v));
        btnPicker2.setOnClickListener(v -> onPicker2Click(v));
        btnPicker3.setOnClickListener(v -> onPicker3Click(v));
        btnPicker4.setOnClickListener(v -> onPicker4Click(v));
        Glide.with(context).load("https://t12.baidu.com/it/u=1849309218,234098128&fm=30&app=106&f=JPEG?w=640&h=1419&s=A4C0F8176CB34394F68CE1CE0300F033")
                .into(img);
        img.setOnClickListener(v -> onImageClick(v));
    }

    @Override
    protected int getLayoutId() {
        return 2131427396;
    }

    private void onImageClick(View v) {
        pendingUrl = "https://t12.baidu.com/it/u=1849309218,234098128&fm=30&app=106&f=JPEG?w=640&h=1419&s=A4C0F8176CB34394F68CE1CE0300F033";
        proceedAfterAd();
    }

    private void onMediaResult(PickerMediaResult result) {
        // When result.isPicked() is false nothing is shown.
        if (result.isPicked()) {
            int mediaType = result.getRequestCode();
            String info;
            // Cases 1 to 4 line up with the values passed to requestCode(...) when each request is built in
            // handlePendingAction.
            switch (mediaType) {
                case 1:
                    // Expects result.getResultData() to hold at least one item. get(0) throws
                    // IndexOutOfBoundsException on an empty list.
                    MediaModel item = result.getResultData().get(0);
                    info = item.getPath();
                    showInfoTip(topBar, info);
                    break;
                case 2:
                    // For example, picking three images gives a size of 3 and a tip reporting that
                    // count.
                    info = "选择了" + result.getResultData().size() + "张图片";
                    showInfoTip(topBar, info);
                    break;
                case 3:
                    info = "选择了" + result.getResultData().size() + "个视频";
                    showInfoTip(topBar, info);
                    break;
                case 4:
                    info = "选择了" + result.getResultData().size() + "个音频";
                    showInfoTip(topBar, info);
                    break;
                default:
                    break;
            }
        }
    }

    private void onPicker1Click(View v) {
        // Buttons 1 to 4 set codes 1 to 4; a later tap before the ad finishes overwrites an
        // earlier one, so only the last choice launches.
        pendingAction = 1;
        proceedAfterAd();
    }

    private void onPicker2Click(View v) {
        pendingAction = 2;
        proceedAfterAd();
    }

    private void onPicker3Click(View v) {
        pendingAction = 3;
        proceedAfterAd();
    }

    private void onPicker4Click(View v) {
        pendingAction = 4;
        proceedAfterAd();
    }

    private void handlePendingAction() {
        // pendingAction is checked first: if the image and then button 1 are tapped before the ad
        // ends, the picker launches now and pendingUrl stays set until the next onAdFinished.
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 1:
                    PickerMediaParameter image = new PickerMediaParameter();
                    image.image();
                    image.requestCode(1);
                    resultLauncher.launch(image);
                    break;
                case 2:
                    PickerMediaParameter multiImg = new PickerMediaParameter();
                    multiImg.image();
                    // Allows between 1 and 9 images; case 1 sets no bounds.
                    multiImg.min(1);
                    multiImg.max(9);
                    multiImg.requestCode(2);
                    resultLauncher.launch(multiImg);
                    break;
                case 3:
                    PickerMediaParameter multiVideo = new PickerMediaParameter();
                    multiVideo.video();
                    multiVideo.min(1);
                    multiVideo.max(9);
                    multiVideo.requestCode(3);
                    resultLauncher.launch(multiVideo);
                    break;
                case 4:
                    PickerMediaParameter audio = new PickerMediaParameter();
                    audio.audio();
                    audio.min(1);
                    audio.max(9);
                    audio.requestCode(4);
                    resultLauncher.launch(audio);
                    break;
            }
            // Reset after launching so a repeated onAdFinished does not open the picker again; a
            // value outside 1 to 4 is also cleared without launching anything.
            pendingAction = -1;
        } else if (pendingUrl != null) {
            ImagePreview preview = ImagePreview.getInstance();
            preview.setContext(activity);
            preview.setImage(pendingUrl);
            preview.setLoadStrategy(ImagePreview.LoadStrategy.Default);
            preview.setEnableClickClose(true);
            preview.setShowCloseButton(true);
            preview.start();
            pendingUrl = null;
        }
    }

    @Override
    protected void onAdFinished() {
        // Posting on topBar runs handlePendingAction on the UI thread after the current callback
        // has returned.
        topBar.post(() -> handlePendingAction());
    }

    private void launchImagePicker() {
        // Same request as case 1 in handlePendingAction, so onMediaResult shows its result as a
        // single path.
        PickerMediaParameter single = new PickerMediaParameter();
        single.image();
        single.requestCode(1);
        resultLauncher.launch(single);
    }

    private void onSelectClick(View v) {
        // launchImagePicker is passed to c0.f as a callback, together with a string resource and
        // the storage write permission name.
        c0.f(getChildFragmentManager(), activity, App.getContext().getString(2131689603),
                () -> launchImagePicker(), "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // registerForActivityResult must be called before the fragment is created, and onAttach
        // satisfies this; results are routed to onMediaResult.
        resultLauncher = registerForActivityResult(new PickerMediaContract(), result -> onMediaResult(result));
    }
}
