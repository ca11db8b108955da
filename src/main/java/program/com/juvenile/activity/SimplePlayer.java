/*
 * Plays one video in a NiceVideoPlayer, with the title and source passed through start as intent
 * extras. initPlayer sets up the top bar, chooses the native player type, gives the player the
 * source, attaches a controller showing the same title and starts playback at once. Back leaves
 * full screen first, and destroying the screen releases the player held by NiceVideoPlayerManager.
 */
package program.com.juvenile.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import program.com.juvenile.R;
import program.com.juvenile.ad.AdActivity;

public class SimplePlayer extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(2131230798)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        initPlayer();
    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");

        // The source travels under the key rawId, although start receives it as rawUrl. It is
        // handed to setUp unchanged, with null as the second argument.
        String rawId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(rawId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }


    @Override
    protected void onDestroy() {
        // Releases the player held by the manager singleton before the activity itself is torn
        // down.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void handleBack() {
        // The null check covers a back press before binding. In full screen, one back press only
        // exits full screen, and a second one goes on to the default back handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.handleBack();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public static void start(Context context, String title, String rawUrl) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("title", title);

        starter.putExtra("rawId", rawUrl);

        context.startActivity(starter);
    }
}
