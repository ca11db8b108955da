/*
 * Robolectric tests for fragments, adapters, item decorations, the dislike dialog and the
 * coroutine dispatcher, each mounted in a bare FragmentActivity or RecyclerView. host() and grid()
 * keep the ActivityController in a field so that closeHost can tear it down after each test.
 * pick() and answer() drive a content picker: they read the started intent, feed back a result,
 * and return the text of any newly shown dialog. The dispatcher tests reach the private scheduler
 * by reflection, and they check worker thread names before it is closed and the DefaultExecutor
 * thread after.
 */
package program.com.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.NonBlockingContext;
import kotlinx.coroutines.y1.ExperimentalCoroutineDispatcher;
import program.com.juvenile.activity.WebActivity;
import program.com.juvenile.ad.DislikeDialog;
import program.com.juvenile.adapter.CheckAdapter;
import program.com.juvenile.decoration.GridItemDecoration;
import program.com.juvenile.decoration.GridSectionAverageGapItemDecoration;
import program.com.juvenile.decoration.GridSpacingItemDecoration;
import program.com.juvenile.fragment.DemoFragment;
import program.com.juvenile.fragment.Tab2Fragment;
import program.com.juvenile.fragment.Tab3Fragment;
import program.com.juvenile.fragment.TestFragment;

/** Jobs 18, 19, 21, the dislike dialog of 20 and the list parts: parts no screen hosts, run in a plain host activity. */
@RunWith(RobolectricTestRunner.class)
public class HostedPartsTest {
    /**
     * Holds the last host built by host() or grid(); closeHost ends it, and if a test builds two,
     * only the second is kept here.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void resetAds() throws Exception {
        AppTestSupport.resetStatics();
    }

    @After
    public void closeHost() {
        // Unregisters the fragments from the static EventBus, so no later test's ad close reaches them.
        if (host != null) {
            // Runs pause, stop and destroy in lifecycle order, so the fragments unregister as they
            // would on a real exit.
            host.pause().stop().destroy();
        }
    }

    private FragmentActivity host(Fragment fragment) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow adds the fragment synchronously, so its views exist before the idle and the
        // assertions.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return host.get();
    }

    /**
     * Advances 50 ms of looper time, and posted work and frame callbacks due in that span run.
     */
    private static void idle() {
        // Some frames, so the Choreographer lays out what changed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static String title(Activity activity, int topBar) {
        // The view under topBar must be a QMUITopBarLayout, otherwise the cast throws
        // ClassCastException.
        return ((QMUITopBarLayout) activity.findViewById(topBar)).getTopBar().getTitleView().getText().toString();
    }

    private static List<String> texts(Dialog dialog) {
        // Reads from the dialog's decor view, so its title, message and buttons all count.
        return AppTestSupport.visibleTexts(dialog.getWindow().getDecorView());
    }

    /** Taps {@code button}, answers the picker it starts with {@code uris} (none: cancelled) and returns the tip shown, or null. */
    private static String pick(Activity activity, int button, int expectedType, String... uris) {
        activity.findViewById(button).performClick();
        idle();
        // Takes the request-for-result made by the click, which must be an ACTION_GET_CONTENT
        // picker.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals(new String[]{"image/*", "video/*", "audio/*"}[expectedType], started.intent.getType());
        return answer(activity, started, uris);
    }

    private static String answer(Activity activity, ShadowActivity.IntentForResult started, String... uris) {
        Intent data = new Intent();
        // One uri goes in setData. Several go in ClipData, with the first as the clip's first
        // item. None leaves the data empty and is sent as RESULT_CANCELED.
        if (uris.length == 1) {
            data.setData(Uri.parse(uris[0]));
        } else if (uris.length > 1) {
            ClipData clip = ClipData.newRawUri("", Uri.parse(uris[0]));
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(Uri.parse(uris[i])));
            }
            data.setClipData(clip);
        }
        // Counting the dialogs before the result lets the return value tell a new tip from earlier
        // ones: an unchanged count gives null.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(activity).receiveResult(started.intent, uris.length == 0 ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Joins the newest dialog's visible texts with |, so a one-line tip comes back as just
        // that text.
        return dialogs.size() == shown ? null : String.join("|", texts(dialogs.get(dialogs.size() - 1)));
    }

    @Test
    public void coursesListEachWithItsImageAndOpenTheirPage() {
        FragmentActivity activity = host(new Tab2Fragment());
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Tab2Fragment lists eight courses.
        assertEquals(8, rv.getAdapter().getItemCount());
        // Scrolls from the last row to the first, so each row is bound and on screen when
        // findViewHolderForAdapterPosition looks for it.
        for (int i = 7; i >= 0; i--) {
            rv.scrollToPosition(i);
            idle();
            ImageView image = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img_course);
            // The images cycle over six consecutive resource ids: position 7 expects the base id
            // plus 1, and position 6 the base id itself.
            assertEquals(0x7f0c005a + i % 6, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        // The tapped row starts WebActivity with the course url in the url extra, and building
        // that activity shows the matching title in its top bar.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://developer.mozilla.org/zh-CN/docs/Web/JavaScript/Guide", page.getStringExtra("url"));
        Activity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        idle();
        assertEquals("JavaScript 指南", title(web, R.id.topBar));
    }

    /** A list with CheckAdapter's rows, two or three columns, spaced by the grid decorations. */
    private RecyclerView grid(RecyclerView.Adapter<?> adapter, int columns, RecyclerView.ItemDecoration... decorations) {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // A plain RecyclerView is the content view, so only the adapter and the decorations shape
        // the layout.
        RecyclerView list = new RecyclerView(host.get());
        host.get().setContentView(list);
        list.setLayoutManager(new GridLayoutManager(host.get(), columns));
        list.setAdapter(adapter);
        for (RecyclerView.ItemDecoration decoration : decorations) {
            list.addItemDecoration(decoration);
        }
        idle();
        return list;
    }

    @Test
    public void checkListMarksTheCheckedRowAndGridDecorationsSpaceIt() {
        CheckAdapter adapter = new CheckAdapter();
        // Three labels in two columns make two rows, and the first row starts out checked.
        adapter.setList(Arrays.asList("栈", "队列", "树"));
        GradientDrawable divider = new GradientDrawable();
        divider.setSize(4, 4);
        RecyclerView list = grid(adapter, 2, new GridSpacingItemDecoration(0, 2, 12, 8, true), new GridItemDecoration(divider, OrientationHelper.VERTICAL));
        TextView first = (TextView) list.getChildAt(0);
        assertEquals("栈", first.getText().toString());
        assertTrue(first.isSelected());
        assertFalse(list.getChildAt(1).isSelected());
        Rect insets = new Rect();
        // calculateItemDecorationsForChild adds the insets of both decorations for the
        // second-column view.
        list.getLayoutManager().calculateItemDecorationsForChild(list.getChildAt(1), insets);
        // Second column with edges (6 left, 12 right, 8 + 4 divider on top, 12 below).
        assertEquals(new Rect(6, 12, 12, 12), insets);
    }

    /** A section entry: a header, or an item of the section above. */
    private static final class Entry implements SectionEntity {
        /**
         * Only isHeader matters to the section adapter; these entries carry no other data.
         */
        private final boolean header;

        Entry(boolean header) {
            this.header = header;
        }

        @Override
        public boolean isHeader() {
            return header;
        }
    }

    @Test
    public void sectionGapDecorationFollowsTheAdaptersChanges() {
        // Both header and item use item_check and the bind methods are empty, since only the child
        // count is checked; null is the initial data.
        BaseSectionQuickAdapter<Entry, BaseViewHolder> adapter = new BaseSectionQuickAdapter<Entry, BaseViewHolder>(R.layout.item_check, R.layout.item_check, null) {
            @Override
            protected void convertHeader(BaseViewHolder helper, Entry item) {
            }

            @Override
            protected void convert(BaseViewHolder helper, Entry item) {
            }
        };
        adapter.setList(Arrays.asList(new Entry(true), new Entry(false), new Entry(false)));
        RecyclerView list = grid(adapter, 3, new GridSectionAverageGapItemDecoration());
        // Appends a second header and item after the first layout; after idling, all five entries
        // are laid out as children.
        adapter.addData(Arrays.asList(new Entry(true), new Entry(false)));
        idle();
        assertEquals(5, list.getChildCount());
    }

    @Test
    public void wallpaperTabIsTitled() {
        FragmentActivity activity = host(new Tab3Fragment());
        assertEquals("壁纸", title(activity, R.id.topbar));
    }

    @Test
    public void testFragmentShowsThePickedImagePath() {
        FragmentActivity activity = host(new TestFragment());
        assertEquals("/sdcard/DCIM/a.jpg", pick(activity, R.id.btn_pick_image, 0, "file:///sdcard/DCIM/a.jpg"));
    }

    @Test
    public void testFragmentCountsEachKindAndIgnoresACancelledPick() {
        FragmentActivity activity = host(new TestFragment());
        // Several uris arrive as ClipData, and the tip counts them by kind.
        assertEquals("选择了2张图片", pick(activity, R.id.btn_pick_images, 0, "file:///a.jpg", "file:///b.jpg"));
        assertEquals("选择了3个视频", pick(activity, R.id.btn_pick_videos, 1, "file:///a.mp4", "file:///b.mp4", "file:///c.mp4"));
        assertEquals("选择了1个音频", pick(activity, R.id.btn_pick_audios, 2, "file:///a.mp3"));
        // A pick with no uris is cancelled and shows no new dialog, so the result is null.
        assertNull(pick(activity, R.id.btn_pick_image, 0));
    }

    @Test
    public void demoSelectAsksPermissionThenPicksAndImageOpensPreview() {
        FragmentActivity activity = host(new DemoFragment());
        activity.findViewById(R.id.topbar_left_button).performClick();
        idle();
        // Before asking for the permission, the fragment explains it in an AlertDialog, and its
        // positive button starts the request.
        AlertDialog explain = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(explain).contains(activity.getString(R.string.storage_permission_tip)));
        explain.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Robolectric records a permission request as an intent started for result with
        // ACTION_REQUEST_PERMISSIONS.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        // The grant is set on the shadow application and the result is delivered by calling
        // onRequestPermissionsResult directly, since nothing answers the request on its own.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // After the grant, the fragment opens the image picker.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("image/*", started.intent.getType());
        assertEquals("/sdcard/b.png", answer(activity, started, "file:///sdcard/b.png"));

        // Tapping the shown image opens a preview dialog that has a 关闭 button.
        activity.findViewById(R.id.img).performClick();
        idle();
        assertTrue(texts(ShadowDialog.getLatestDialog()).contains("关闭"));
    }

    @Test
    public void demoPickersAfterTheAdFlowReportEachKindAndIgnoreACancelledPick() {
        FragmentActivity activity = host(new DemoFragment());
        // btn_picker1 picks a single image and shows its path; btn_picker2 to btn_picker4 pick
        // several images, videos and audio files and show counts.
        assertEquals("/x/one.jpg", pick(activity, R.id.btn_picker1, 0, "file:///x/one.jpg"));
        assertEquals("选择了2张图片", pick(activity, R.id.btn_picker2, 0, "file:///a.jpg", "file:///b.jpg"));
        assertEquals("选择了2个视频", pick(activity, R.id.btn_picker3, 1, "file:///a.mp4", "file:///b.mp4"));
        assertEquals("选择了3个音频", pick(activity, R.id.btn_picker4, 2, "file:///a", "file:///b", "file:///c"));
        assertNull(pick(activity, R.id.btn_picker2, 0));
    }

    private static FilterWord word(String name, FilterWord... options) {
        // The name is also used as the id, and each option added becomes a child of the word.
        FilterWord word = new FilterWord(name, name);
        for (FilterWord option : options) {
            word.addOption(option);
        }
        return word;
    }

    /**
     * The dialog's fixed header text, which comes first among its visible texts.
     */
    private static final String HEADER = "选择不感兴趣的原因";

    @Test
    public void dislikeDialogListsLeafWordsAndReportsTheTappedOne() {
        FragmentActivity activity = host(new Fragment());
        DislikeDialog dialog = new DislikeDialog(activity, new DislikeInfo(Arrays.asList(
                word("不感兴趣"), word("屏蔽", word("屏蔽此广告主"), word("屏蔽此类广告"))), null));
        List<FilterWord> picked = new ArrayList<>();
        dialog.setFilterWordListener(picked::add);
        dialog.show();
        idle();
        // A word that has options is replaced by them: 屏蔽 itself is not listed, only its two
        // children.
        assertEquals(Arrays.asList(HEADER, "不感兴趣", "屏蔽此广告主", "屏蔽此类广告"), texts(dialog));
        ListView list = dialog.findViewById(R.id.ad_dislike_list);
        // Position 2 is the third leaf, 屏蔽此类广告, because the header is not a row of this list.
        list.performItemClick(list.getChildAt(2), 2, 2);
        idle();
        assertEquals("屏蔽此类广告", picked.get(0).getName());
        // A tap reports the word to the listener and also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dislikeDialogFlattensDeeplyNestedWordsAndToleratesNone() {
        FragmentActivity activity = host(new Fragment());
        DislikeDialog nested = new DislikeDialog(activity, new DislikeInfo(Arrays.asList(
                word("a", word("b", word("c")), word("d")), word("e")), null));
        nested.show();
        idle();
        // Flattening is recursive and depth-first: a yields c through b, then d, and then e
        // follows.
        assertEquals(Arrays.asList(HEADER, "c", "d", "e"), texts(nested));
        // Null filter words give an empty list, so only the header shows.
        DislikeDialog none = new DislikeDialog(activity, new DislikeInfo(null, null));
        none.show();
        idle();
        assertEquals(Arrays.asList(HEADER), texts(none));
    }

    private static CoroutineScheduler scheduler(ExperimentalCoroutineDispatcher dispatcher) throws Exception {
        // The scheduler field is private, so reflection is used to reach it and close it.
        Field field = ExperimentalCoroutineDispatcher.class.getDeclaredField("coroutineScheduler");
        field.setAccessible(true);
        return (CoroutineScheduler) field.get(dispatcher);
    }

    private static String threadOf(java.util.function.Consumer<Runnable> dispatch) throws Exception {
        CompletableFuture<String> ran = new CompletableFuture<>();
        // The block completes the future with the name of the thread that ran it; get waits up to
        // 5 seconds and throws TimeoutException if the block never runs.
        dispatch.accept(() -> ran.complete(Thread.currentThread().getName()));
        return ran.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void dispatcherRunsBlocksOnItsOwnScheduler() throws Exception {
        ExperimentalCoroutineDispatcher dispatcher = new ExperimentalCoroutineDispatcher(1, 2, "hosted");
        // The worker thread name starts with the scheduler name, so this dispatch path ran on the
        // dispatcher's own pool.
        assertTrue(threadOf(block -> dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block)).startsWith("hosted-worker"));
        assertTrue(threadOf(block -> dispatcher.dispatchWithContext(block, NonBlockingContext.INSTANCE, true)).startsWith("hosted-worker"));
        // Closing stops the workers so they do not linger after the test.
        scheduler(dispatcher).close();
    }

    @Test
    public void closedSchedulerHandsBlocksToTheDefaultExecutor() throws Exception {
        ExperimentalCoroutineDispatcher dispatcher = new ExperimentalCoroutineDispatcher(1, 2, "closing");
        // Once closed, the scheduler rejects new tasks, which sends both dispatch paths to
        // DefaultExecutor's thread.
        scheduler(dispatcher).close();
        assertTrue(threadOf(block -> dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, block)).contains("DefaultExecutor"));
        assertTrue(threadOf(block -> dispatcher.dispatchWithContext(block, NonBlockingContext.INSTANCE, false)).contains("DefaultExecutor"));
    }
}
