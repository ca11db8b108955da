/*
 * Tests the video lists of MainActivity's news tab, the more-videos screen and SimplePlayer under
 * Robolectric, with ShadowMediaPlayer in place of real playback. setUp opens MainActivity and
 * keeps NewsFragment's view. Every MediaPlayer the app creates is collected in players, so a test
 * can check its data source and state. Screens are opened with open(), which records each
 * controller so that tearDown can destroy them newest first. Expected titles and URLs come from
 * VideoModel's lists, so the tests follow that data rather than fixed strings.
 */
package program.com.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import program.com.juvenile.activity.SimplePlayer;
import program.com.juvenile.activity.VideoActivity;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.entity.VideoModel;
import program.com.juvenile.fragment.NewsFragment;

/** Jobs 4 and 5: the videos of the 首页 tab, the more-videos screen and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    /**
     * Every MediaPlayer created during the test, in creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Controllers, newest first; a test that destroys one itself removes it from this list first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity main;
    /**
     * The view of NewsFragment, holding the rv1 row and the rv list.
     */
    private View news;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetStatics();
        // Registered before any screen opens, so the player's MediaPlayer is caught.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        main = open(MainActivity.class, new Intent()).get();
        idle();
        // If more than one NewsFragment were found, the last one would be kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NewsFragment) {
                news = f.getView();
            }
        }
    }

    @After
    public void tearDown() {
        // Unregisters this test's screens from the EventBus.
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void homeShowsEightInRowRestInListAndTapOpensPlayerAfterAd() {
        List<VideoModel> videos = VideoModel.getVideos();
        RecyclerView row = news.findViewById(R.id.rv1);
        RecyclerView list = news.findViewById(R.id.rv);
        assertEquals(8, row.getAdapter().getItemCount());
        // The row takes the first 8 videos and the list takes the rest, so list item 0 is video 8.
        assertEquals(videos.size() - 8, list.getAdapter().getItemCount());
        assertItem(row.getChildAt(0), videos.get(0));
        assertItem(list.getChildAt(0), videos.get(8));

        row.getChildAt(1).performClick();
        assertFalse(AdActivity.startAdAvailable); // the full-screen ad was asked for
        assertNull(shadowOf(main).peekNextStartedActivity()); // the player waits for the ad's close
        idle();
        assertPlayerIntent(shadowOf(main).getNextStartedActivity(), videos.get(1));

        // List children are offset by the 8 videos in the row, so child 2 is video 10.
        list.getChildAt(2).performClick();
        idle();
        assertPlayerIntent(shadowOf(main).getNextStartedActivity(), videos.get(10));
    }

    @Test
    public void moreEntriesOpenMoreVideosWhoseTapOpensPlayer() {
        // The intent is consumed here only to check its target.
        news.findViewById(R.id.more1).performClick();
        idle();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), more.getComponent().getClassName());
        news.findViewById(R.id.more).performClick();
        idle();
        Activity screen = open(VideoActivity.class, shadowOf(main).getNextStartedActivity()).get();
        // The more entry passes type 0, which gives the screen the title 更多.
        assertEquals(0, screen.getIntent().getIntExtra("type", -1));
        assertEquals("更多", title(screen));

        List<VideoModel> videos = VideoModel.getMoreVideos();
        RecyclerView list = screen.findViewById(R.id.list1);
        assertEquals(videos.size(), list.getAdapter().getItemCount());
        assertItem(list.getChildAt(0), videos.get(0));
        list.getChildAt(3).performClick();
        // No idle is needed here: the tap starts the player immediately, with no ad wait.
        assertPlayerIntent(shadowOf(screen).getNextStartedActivity(), videos.get(3));
    }

    @Test
    public void courseTypesListTheirRangeOfTheVideos() {
        List<VideoModel> videos = VideoModel.getVideos();
        String[] titles = {"热门课程", "最新课程", "基本课程"};
        // Titles are indexed by type minus 1.
        for (int type = 1; type <= 3; type++) {
            Activity screen = open(VideoActivity.class, new Intent(main, VideoActivity.class).putExtra("type", type)).get();
            assertEquals(titles[type - 1], title(screen));
            RecyclerView list = screen.findViewById(R.id.list1);
            // Type 1 is expected to list the videos from index 20 on, e.g. 30 videos give 10 rows;
            // types 2 and 3 list none.
            assertEquals(type == 1 ? videos.size() - 20 : 0, list.getAdapter().getItemCount());
            if (type == 1) {
                assertItem(list.getChildAt(0), videos.get(20));
            }
        }
    }

    @Test
    public void playerShowsTitlePlaysUrlAndReleasesOnLeave() {
        VideoModel video = VideoModel.getVideos().get(0);
        // ShadowMediaPlayer refuses a data source it has no info or exception for; this registers
        // a 60000 ms clip with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<SimplePlayer> player = openPlayer(0);
        assertEquals(video.title, title(player.get()));
        assertNotNull(text(player.get(), video.title)); // the controller's title
        // Exactly one MediaPlayer was created for the player.
        assertEquals(1, players.size());
        ShadowMediaPlayer media = shadowOf(players.get(0));
        assertEquals(DataSource.toDataSource(video.url), media.getDataSource());
        // The player starts as soon as it is prepared.
        assertEquals(State.STARTED, media.getState());

        player.get().findViewById(R.id.qmui_topbar_item_left_back).performClick();
        assertTrue(player.get().isFinishing());
        // Removed from opened so that tearDown does not run it through destroy a second time.
        opened.remove(player);
        player.pause().stop().destroy();
        // END is the state after release(), so leaving the screen releases the player.
        assertEquals(State.END, media.getState());
    }

    @Test
    public void backLeavesFullScreenFirstThenCloses() {
        VideoModel video = VideoModel.getVideos().get(1);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        SimplePlayer player = openPlayer(1).get();
        // The full-screen button is found by its text, which becomes 退出全屏 once it is pressed.
        text(player, "全屏").performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertNotNull(text(player, "退出全屏"));

        // The first back only leaves full screen and returns to portrait; the second back finishes
        // the activity.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertNotNull(text(player, "全屏"));
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    @Test
    public void videoWithEmptyUrlOpensPlayerShowingError() {
        // The platform's player fails on an empty path with FileNotFoundException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(""), new FileNotFoundException(""));
        VideoModel video = VideoModel.getVideos().get(2);
        // Video 2 is expected to carry an empty URL, which reaches the player as its data source.
        assertEquals("", video.url);
        SimplePlayer player = openPlayer(2).get();
        assertEquals(video.title, title(player));
        assertNotNull(text(player, "播放错误"));
    }

    private ActivityController<SimplePlayer> openPlayer(int index) {
        RecyclerView row = news.findViewById(R.id.rv1);
        // Scrolling first gives the item a view holder, so items past the visible ones can be
        // tapped.
        row.scrollToPosition(index);
        idle();
        row.findViewHolderForAdapterPosition(index).itemView.performClick();
        // Idling lets a tap held back by the ad flow go through before the start is read.
        idle();
        return open(SimplePlayer.class, shadowOf(main).getNextStartedActivity());
    }

    private <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // A tap that started nothing gives a null intent; this makes the test fail plainly instead
        // of passing null on.
        assertNotNull(intent);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Added at the front, so tearDown destroys screens in reverse order of opening.
        opened.add(0, controller);
        idle();
        return controller;
    }

    private static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private static void assertItem(View item, VideoModel video) {
        assertEquals(video.title, ((TextView) item.findViewById(R.id.title)).getText().toString());
        assertEquals("作者：" + video.title2, ((TextView) item.findViewById(R.id.author)).getText().toString());
        ImageView img = item.findViewById(R.id.img);
        // The image view is expected to still show the placeholder drawable.
        assertEquals(R.mipmap.ic_image_placeholder, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    private static void assertPlayerIntent(Intent intent, VideoModel video) {
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());
        assertEquals(video.title, intent.getStringExtra("title"));
        // The URL travels in the rawId extra.
        assertEquals(video.url, intent.getStringExtra("rawId"));
    }

    private static View text(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches, ignoring case, any view whose text contains the search text,
        // so 全屏 also finds 退出全屏; the loop keeps only an exact match, and null means there is none.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
