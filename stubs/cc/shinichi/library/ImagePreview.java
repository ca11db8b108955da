// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library), written from this app's callers.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Shows one image full screen, loaded by Glide, in a dialog.
 */
public class ImagePreview {

    /** How the image is loaded; a single URL is loaded as it is. */
    public enum LoadStrategy {
        Default
    }

    private static ImagePreview instance;

    private Context context;
    private String image;
    private boolean closeOnClick;
    private boolean showCloseButton;

    /** The preview. */
    public static synchronized ImagePreview getInstance() {
        if (instance == null) {
            instance = new ImagePreview();
        }
        return instance;
    }

    /** The activity to show the preview in. */
    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The image's URL or path. */
    public ImagePreview setImage(String image) {
        this.image = image;
        return this;
    }

    /** The load strategy; with a single image there is nothing to choose. */
    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        // The argument is ignored in this stub; the library uses the strategy to choose between
        // thumbnail and original images.
        return this;
    }

    /** Whether a tap on the image closes the preview. */
    public ImagePreview setEnableClickClose(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }

    /** Whether a close button is shown. */
    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    /** Shows the preview. */
    public void start() {
        Context context = this.context;
        // Not kept past showing, so the activity is not held by this instance.
        this.context = null;
        // This stub shows a full-screen Dialog holding a plain ImageView, whereas the library
        // opens its own preview activity.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);

        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (closeOnClick) {
            imageView.setOnClickListener(v -> dialog.dismiss());
        }

        if (showCloseButton) {
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            TextView close = new TextView(context);
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setPadding(padding, padding, padding, padding);
            close.setOnClickListener(v -> dialog.dismiss());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }

        dialog.setContentView(root);
        Glide.with(context).load(image).into(imageView);
        dialog.show();
    }
}
