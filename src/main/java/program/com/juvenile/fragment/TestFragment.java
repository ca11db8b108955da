/*
 * Runs a test screen for a media picker. Four buttons each launch one shared launcher with a
 * different media type, limit and request code. The result callback maps the request code back to
 * a message shown with the top bar. The launcher is registered in onAttach; the static pick
 * helpers do nothing while it is null. Views are found through a per-fragment cache that
 * onDestroyView empties.
 */
package program.com.juvenile.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.LinkedHashMap;
import java.util.Map;

import program.com.juvenile.R;
import program.com.juvenile.base.BaseFragment;

/**
 * 功能测试
 */
public final class TestFragment extends BaseFragment {
    /**
     * Set once in onAttach and shared by every pick button; the request code in each parameter
     * tells the results apart.
     */
    private ActivityResultLauncher<PickerMediaParameter> mediaLauncher;
    
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public void clearViewCache() {
        
        this.viewCache .clear();
    }
    /**
     * Returns the cached view, or searches the root view and caches a hit. With no root or no
     * match it returns null and caches nothing, so the next call searches again.
     */
    public View getCachedView(int i) {
        View view = viewCache.get(i);
        if (view == null) {
            View root = getView();
            View findViewById = root == null ? null : root.findViewById(i);
            if (findViewById != null) {
                viewCache.put(i, findViewById);
                return findViewById;
            }
        }
        return view;
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void onAttach(Context context) {
         
        final TestFragment fragment = this;
         
        super.onAttach(context); 
        // Registering during attach puts the launcher in place before the fragment is started,
        // which registerForActivityResult requires.
        mediaLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() { 
            @Override
            public void onActivityResult(PickerMediaResult result) {
                onMediaPicked(fragment, result);
            }
        });
    }

    private static final void onMediaPicked(TestFragment testFragment, PickerMediaResult result) {
        String str;
                
                // An unpicked result, or any code other than 1 to 4, ends without a tip. Code 1
                // reports the first item's path, and codes 2 to 4 report a count; for example,
                // three videos under code 3 give "选择了3个视频".
                if(result.isPicked()){
                    switch (result.getRequestCode()) {
                        case 1:
                            str = result.getResultData().get(0).getPath();
                            break;
                        case 2:
                            str = "选择了" + result.getResultData().size() + "张图片";
                            break;
                        case 3:
                            str = "选择了" + result.getResultData().size() + "个视频";
                            break;
                        case 4:
                            str = "选择了" + result.getResultData().size() + "个音频";
                            break;
                        default:
                            return;
                    }
                    testFragment.showInfoTip(testFragment.getCachedView(R.id.test_top_bar), str);
                }
            }

    @Override
    protected void initViews() {
        
    }

    @Override
    protected void lazyLoad() {
        ((QMUITopBarLayout) getCachedView(R.id.test_top_bar)).setTitle(R.string.app_name);
         final TestFragment fragment = this;
        getCachedView(R.id.btn_pick_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                pickOneMedia(fragment,view);
            }
        });
        getCachedView(R.id.btn_pick_images).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              pickImages(fragment,view);
            }
        });
        getCachedView(R.id.btn_pick_videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
               pickVideos(fragment,view);
            }
        });
        getCachedView(R.id.btn_pick_audios).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                pickAudios(fragment,view);
            }
        });
    }

    /**
     * A single image under code 1 with no max set; onMediaPicked reads only the first result for
     * this code.
     */
    private static final void pickOneMedia(TestFragment testFragment,View view) {
        ActivityResultLauncher<PickerMediaParameter> launcher = testFragment.mediaLauncher;
        if (launcher != null) {
            PickerMediaParameter parameter = new PickerMediaParameter();
            parameter.image();
            parameter.requestCode(1);
            launcher.launch(parameter);
        }
    }
    /**
     * Up to 9 images under code 2. pickVideos and pickAudios differ only in media type and in
     * their codes, 3 and 4.
     */
    private static final void pickImages(TestFragment testFragment,View view) {
         ActivityResultLauncher<PickerMediaParameter> launcher = testFragment.mediaLauncher;
        if (launcher != null) {
              PickerMediaParameter parameter = new PickerMediaParameter();
            parameter.image();
            parameter.max(9);
            parameter.requestCode(2);
            launcher.launch(parameter);
        }
    }
   private static final void pickVideos(TestFragment testFragment, View view) {
         ActivityResultLauncher<PickerMediaParameter> launcher = testFragment.mediaLauncher;
        if (launcher != null) {
              PickerMediaParameter parameter = new PickerMediaParameter();
            parameter.video();
            parameter.max(9);
            parameter.requestCode(3);
            launcher.launch(parameter);
        }
    }
    private static final void pickAudios(TestFragment testFragment, View view) {
         ActivityResultLauncher<PickerMediaParameter> launcher = testFragment.mediaLauncher;
        if (launcher != null) {
              PickerMediaParameter parameter = new PickerMediaParameter();
            parameter.audio();
            parameter.max(9);
            parameter.requestCode(4);
            launcher.launch(parameter);
        }
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared so it cannot hand back views of the destroyed hierarchy once a new
        // one is built.
        super.onDestroyView();
        clearViewCache();
    }
}
