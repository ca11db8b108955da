// Stand-in for NiceVideoPlayer's TxVideoPlayerController (com.xiao.nicevideoplayer), written from this app's callers.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The controls laid over the picture: the title at the top, the loading or error state in the
 * middle, and a full-screen switch at the bottom right.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final TextView state;
    private final TextView fullScreen;
    private NiceVideoPlayer player;

    /**
     * Only a title, a state text and a full-screen switch are built here; the library's controller
     * also has playback controls such as a play button and a progress bar.
     */
    public TxVideoPlayerController(Context context) {
        super(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(padding, padding, padding, padding);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        state = new TextView(context);
        state.setTextColor(Color.WHITE);
        state.setVisibility(View.GONE);
        addView(state, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullScreen = new TextView(context);
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setPadding(padding, padding, padding, padding);
        fullScreen.setText("全屏");
        fullScreen.setOnClickListener(v -> {
            if (player == null) {
                return;
            }
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.enterFullScreen();
            }
        });
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    /** Shows a state text over the picture, or hides it when null. */
    void setState(String text) {
        state.setText(text);
        state.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    void onFullScreenChanged(boolean isFullScreen) {
        fullScreen.setText(isFullScreen ? "退出全屏" : "全屏");
    }
}
