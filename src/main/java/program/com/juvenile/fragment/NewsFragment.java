/*
 * Video screen with a banner ad, a horizontal strip of the first eight videos and a vertical list
 * of the rest, both taken from VideoModel.getVideos(). Taps record either the chosen VideoModel or
 * a start index and call proceedAfterAd. onAdFinished posts handlePending, which plays the chosen
 * video with SimplePlayer or opens VideoActivity at index 0, then clears both fields.
 */
package program.com.juvenile.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import program.com.juvenile.activity.SimplePlayer;
import program.com.juvenile.activity.VideoActivity;
import program.com.juvenile.ad.AdFragment;
import program.com.juvenile.adapter.VideoAdapter;
import program.com.juvenile.adapter.VideoHorAdapter;
import program.com.juvenile.entity.VideoModel;

public class NewsFragment extends AdFragment {

    @BindView(2131230895)
    FrameLayout flFeed;
    @BindView(2131231093)
    RecyclerView rv;
    @BindView(2131231094)
    RecyclerView rv1;
    private VideoAdapter videoAdapter;
    private VideoHorAdapter horAdapter;

    private int pendingIndex = -1;
    private VideoModel selectedVideo;

    @Override
    protected void initViews() {
        showBannerAd(flFeed);
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With 20 videos, for example, indices 0 to 7 go to this strip and 8 to 19 to the vertical
        // list; getVideos() needs at least eight entries for subList(0, 8).
        horAdapter = new VideoHorAdapter(VideoModel.getVideos().subList(0, 8));
        rv1.setAdapter(horAdapter);
        horAdapter.setOnItemClickListener((adapter, view, position) -> onHorItemClick(adapter, view, position));

        rv.setLayoutManager(new LinearLayoutManager(context));
        videoAdapter = new VideoAdapter(VideoModel.getVideos().subList(8, VideoModel.getVideos().size()));
        rv.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoItemClick(adapter, view, position));
    }

    @Override
    protected int getLayoutId() {
        return 2131427398;
    }

    private void onHorItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = horAdapter.getItem(position);
        proceedAfterAd();
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = videoAdapter.getItem(position);
        proceedAfterAd();
    }

    @OnClick({2131231076, 2131231077})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231076:
            case 2131231077:
                // Both bound ids open VideoActivity at index 0; any other id leaves pendingIndex
                // as it was.
                pendingIndex = 0;
                break;
        }
        proceedAfterAd();
    }

    @Override
    protected void onAdFinished() {
        flFeed.post(() -> handlePending());
    }

    private void handlePending() {
        // A chosen video takes precedence over a pending index when both are set.
        if (selectedVideo != null) {
            SimplePlayer.start(getContext(), selectedVideo.title, selectedVideo.url);
        } else if (pendingIndex != -1) {
            VideoActivity.start(context, pendingIndex);
        }
        // Both fields are reset whichever branch ran, so each ad completion acts at most once.
        pendingIndex = -1;
        selectedVideo = null;
    }
}
