/*
 * Lists videos in a RecyclerView and opens the tapped one in SimplePlayer. The launch type picks
 * the rows. Type 0 shows VideoModel.getMoreVideos(). Types 1, 2 and 3 show consecutive slices of
 * VideoModel.getVideos(): indices 20 to 39, 40 to 59, and 60 to the end. Any other type leaves the
 * list empty and sets no title.
 */
package program.com.juvenile.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import program.com.juvenile.R;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.adapter.VideoAdapter;
import program.com.juvenile.entity.VideoModel;

public class VideoActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(2131230798)
    FrameLayout bannerView;
    private VideoAdapter adapter;
    /**
     * Loaded once per activity instance during field initialisation, before initViews slices it.
     */
    private List<VideoModel> videos = VideoModel.getVideos();
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        list1.setLayoutManager(new LinearLayoutManager(hostActivity));
        // Starts with null data; the switch below supplies the rows through setList.
        adapter = new VideoAdapter(null);
        list1.setAdapter(adapter);
        int type = getIntent().getIntExtra("type", 0);
        switch (type) {
            case 0:
                topBar.setTitle("更多");

                adapter.setList(VideoModel.getMoreVideos());
                break;
            case 1:
                topBar.setTitle("热门课程");
                // Both bounds are clamped to the list size, so a short list gives a partial or
                // empty slice instead of an exception. With 30 videos, type 1 shows indices 20 to
                // 29, and type 2 becomes subList(30, 30), which is empty.
                adapter.setList(videos.subList(Math.min(20, videos.size()), Math.min(40, videos.size())));
                break;
            case 2:
                topBar.setTitle("最新课程");
                adapter.setList(videos.subList(Math.min(40, videos.size()), Math.min(60, videos.size())));
                break;
            case 3:
                topBar.setTitle("基本课程");
                // Type 3 takes everything from index 60 to the end, however long the list is.
                adapter.setList(videos.subList(Math.min(60, videos.size()), videos.size()));
                break;
        }
        adapter.setOnItemClickListener(this::onItemClick);

        showBannerAds(bannerView, findViewById(R.id.adContainerBack));


    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The lambda's adapter argument is ignored. The item is read from the adapter field by
     * position and kept in selectedVideo before the player opens.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = this.adapter.getItem(position);
        SimplePlayer.start(hostActivity, selectedVideo.title, selectedVideo.url);
    }

    public static void start(Context context, int type) {
        Intent starter = new Intent(context, VideoActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }
}
