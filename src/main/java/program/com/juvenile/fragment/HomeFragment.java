/*
 * Home screen with a banner ad, a button list, a short question list and fixed shortcut views, all
 * routed through an ad step before navigating. Click handlers only record a target in
 * pendingAction, pendingIndex or pendingVideo and call proceedAfterAd; onAdFinished posts
 * handlePending, which opens the matching activity and then clears that state. handlePending
 * checks pendingVideo first, then pendingAction, then pendingIndex, so when several are set only
 * the first acts and the rest are discarded.
 */
package program.com.juvenile.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import program.com.juvenile.activity.AskActivity;
import program.com.juvenile.activity.AskCollectActivity;
import program.com.juvenile.activity.AskWrongActivity;
import program.com.juvenile.activity.NoteActivity;
import program.com.juvenile.activity.SimplePlayer;
import program.com.juvenile.ad.AdFragment;
import program.com.juvenile.adapter.AskCollectAdapter;
import program.com.juvenile.adapter.BtnAdapter;
import program.com.juvenile.data.DbHelper;
import program.com.juvenile.decoration.GridSpaceItemDecoration;
import program.com.juvenile.entity.BtnModel;
import program.com.juvenile.entity.VideoModel;

public class HomeFragment extends AdFragment {
    private AskCollectAdapter askAdapter;
    private BtnAdapter btnAdapter;
    @BindView(2131230895)
    FrameLayout flFeed;
    @BindView(2131231093)
    RecyclerView rv;
    @BindView(2131231094)
    RecyclerView rv1;

    private int pendingAction = -1;  // 1=AskActivity(1), 2=AskWrongActivity, 3=NoteActivity, 4=AskCollectActivity, 5=AskActivity(5) with pendingTitle
    private int pendingIndex = -1;   // clicked position in the question list
    /**
     * Search text read only in case 5; it is set by the button list or by the view with id
     * 2131231076, and handlePending leaves it unchanged.
     */
    private String pendingTitle;
    private VideoModel pendingVideo;

    private void handlePending() {
        if (pendingVideo != null) {
            SimplePlayer.start(context, pendingVideo.title, pendingVideo.url);
        } else if (pendingAction != -1) {
            Intent intent;
            switch (pendingAction) {
                case 1:
                    AskActivity.start(getActivity(), 1);
                    break;
                case 2:
                    intent = new Intent(context, AskWrongActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(context, NoteActivity.class);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(context, AskCollectActivity.class);
                    startActivity(intent);
                    break;
                case 5:
                    AskActivity.startWithSearch(getActivity(), 5, pendingTitle);
                    break;
            }
        } else if (pendingIndex != -1) {
            AskActivity.startWithPosition(context, 7, pendingIndex);
        }
        // Clearing happens after whichever branch ran, so a later onAdFinished with nothing
        // recorded opens nothing.
        pendingAction = -1;
        pendingIndex = -1;
        pendingVideo = null;
    }

    private void onFeedItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // Position in the question list, later passed to AskActivity as the start position with
        // mode 7.
        pendingIndex = pos;
        proceedAfterAd();
    }

    private void onBtnItemClick(BaseQuickAdapter adapter, View view, int pos) {
        pendingAction = 5;
        // The tapped button's title becomes the search text for AskActivity in mode 5.
        BtnModel model = btnAdapter.getItem(pos);
        pendingTitle = model.title;
        proceedAfterAd();
    }

    private void loadAskList() {
        // Shows the first seven results of a search for the literal "软件"; subList(0, 7) requires
        // at least seven matches.
        askAdapter.setList(DbHelper.searchItems("软件").subList(0, 7));
    }

    @Override
    protected void initViews() {
        showBannerAd(flFeed);
        askAdapter = new AskCollectAdapter();
        askAdapter.setOnItemClickListener((adapter, view, pos) -> onFeedItemClick(adapter, view, pos));
        rv1.setLayoutManager(new GridLayoutManager(context, 1));
        rv1.addItemDecoration(new GridSpaceItemDecoration(1, 1, 10));
        rv1.setAdapter(askAdapter);
        rv.setLayoutManager(new LinearLayoutManager(context));

        btnAdapter = new BtnAdapter(BtnModel.getData());
        rv.setAdapter(btnAdapter);
        btnAdapter.setOnItemClickListener((adapter, view, pos) -> onBtnItemClick(adapter, view, pos));
        // Runs after askAdapter is created and attached to rv1, because loadAskList calls setList
        // on it.
        loadAskList();
    }

    @Override
    protected int getLayoutId() {
        return 2131427397;
    }

    /**
     * 2131231077 has no case. It falls to default and still calls proceedAfterAd, which then opens
     * nothing, since handlePending clears all pending state.
     */
    @OnClick({2131231037, 2131231038, 2131231039, 2131231040, 2131231076, 2131231077})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case 2131231037:
                pendingAction = 1;
                break;
            case 2131231038:
                pendingAction = 2;
                break;
            case 2131231039:
                pendingAction = 3;
                break;
            case 2131231040:
                pendingAction = 4;
                break;
            case 2131231076:
                pendingAction = 5;
                // Same mode as the button list, with the fixed search text "软件".
                pendingTitle = "软件";
                break;
            default:
                break;
        }
        proceedAfterAd();
    }

    @Override
    protected void onAdFinished() {
        // Posted to flFeed so navigation runs on the UI thread after the ad callback returns.
        flFeed.post(() -> handlePending());
    }
}
