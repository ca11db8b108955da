/*
 * Exercises the notes list (NoteActivity) and the note editor (NoteEditActivity), checking what
 * they show against the rows LitePal stores in the logmodel table. Robolectric does not start the
 * activities the list launches, so open pauses and stops the list and builds the editor from the
 * queued intent. back finishes the editor and restarts the kept list controller, after which the
 * list must show current data. Notes are seeded directly through LitePal, and rows reads them back
 * with raw SQL, so assertions see the stored values rather than what the screens display.
 */
package program.com.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import program.com.juvenile.activity.NoteActivity;
import program.com.juvenile.activity.NoteEditActivity;
import program.com.juvenile.entity.LogModel;

/** Jobs 10 (notes list) and 11 (note editor), reached from 笔记记录 on the 题库 tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotesTest {
    /** The top bar's right button: 添加 on the list, 保存 in the editor. */
    private static final int RIGHT = 2131231189;
    /**
     * The RecyclerView holding the notes, looked up by this id in item and texts.
     */
    private static final int LIST = 2131230951;
    /**
     * Set by openList and kept across open and back so the same list can be stopped and brought
     * back.
     */
    private ActivityController<NoteActivity> list;

    @Before
    public void reset() throws Exception {
        // The app's statics outlive a test, so each test starts from a reset.
        AppTestSupport.resetStatics();
    }

    @Test
    public void notesEntryOnQuestionBankTabOpensEmptyNoteList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 is the second tab, 题库.
        main.tabSegment.selectTab(1);
        idle();
        main.findViewById(2131231039).performClick();
        idle();
        // Follows the activity the click queued.
        Activity notes = AppTestSupport.follow(main);
        assertTrue(notes instanceof NoteActivity);
        idle();
        assertEquals("笔记记录", title(notes));
        // With no notes the list shows only its empty hint.
        assertEquals(List.of("暂无笔记，点击右上角“添加”写一条吧"), AppTestSupport.visibleTexts(notes.findViewById(LIST)));
    }

    @Test
    public void listShowsNotesNewestFirstAndOpensTheEditorForNewOrTappedNote() {
        // Java is seeded first and SQL second.
        seed("Java", "接口", null);
        seed("SQL", "索引", null);
        openList();
        // SQL, the later note, comes first, and each row shows its title and then its content.
        assertEquals(List.of("SQL", "索引", "Java", "接口"), texts());
        NoteEditActivity edit = open(list.get().findViewById(RIGHT));
        assertEquals("记事创作", title(edit));
        // A new note starts with an empty title.
        assertEquals("", field(edit, R.id.title));
        back(edit);
        // Position 1 is Java, the older note.
        edit = open(item(1));
        assertEquals("修改", title(edit));
        assertEquals("Java", field(edit, R.id.title));
        assertEquals("接口", field(edit, R.id.content));
    }

    @Test
    public void editorStoresNewNoteWithTimeAndPickedPicture() throws Exception {
        openList();
        NoteEditActivity edit = open(list.get().findViewById(RIGHT));
        // Today's date in the time field's pattern followed by " - "; the time after it isn't
        // compared, so this holds at any time of day.
        String today = new SimpleDateFormat("yyyy.MM.dd - ").format(new Date());
        assertTrue(((TextView) edit.findViewById(R.id.time)).getText().toString().startsWith(today));
        // An 8x8 all-red PNG is written to the cache dir so the picker result points at a real
        // file.
        File picture = new File(edit.getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView add = edit.findViewById(R.id.add);
        pick(edit, new Intent().setData(Uri.fromFile(picture)));
        // The picture can appear after later looper tasks, so this waits until the image view
        // holds a bitmap whose first pixel is red.
        AppTestSupport.idleUntil(() -> add.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) add.getDrawable()).getBitmap().getPixel(0, 0) == Color.RED);
        assertEquals(Color.RED, ((BitmapDrawable) add.getDrawable()).getBitmap().getPixel(0, 0));
        // Read before saving, so it bounds the stored date from below.
        long before = System.currentTimeMillis();
        save(edit, "Java", "接口与抽象类");
        assertTrue(edit.isFinishing());
        List<String[]> rows = rows();
        assertEquals(1, rows.size());
        // Skips the id; the picture is stored as the plain file path, not the file: URI the picker
        // returned.
        assertEquals(List.of("Java", "接口与抽象类", picture.getPath()), Arrays.asList(rows.get(0)).subList(1, 4));
        // The date column reads as epoch millis; one second of slack is allowed below the clock
        // read before the save.
        assertTrue(Long.parseLong(rows.get(0)[4]) >= before - 1000);
        back(edit);
        // Back on the list, the new note is shown.
        assertEquals(List.of("Java", "接口与抽象类"), texts());
    }

    @Test
    public void saveRefusesSensitiveWordsAndEmptyFields() {
        openList();
        NoteEditActivity edit = open(list.get().findViewById(RIGHT));
        // Each case is title, content and expected message: two sensitive-word cases, a title of
        // spaces only (counted as empty) and an empty content.
        String[][] cases = {{"网络赌博", "内容", "输入有误,敏感词汇"}, {"标题", "代考", "输入有误,敏感词汇"},
                {"  ", "内容", "未输入笔记类型"}, {"标题", "", "未输入笔记内容"}};
        for (String[] c : cases) {
            // Cleared so the toast read next belongs to this case.
            ShadowToast.reset();
            save(edit, c[0], c[1]);
            Dialog tip = ShadowDialog.getLatestDialog();
            // Messages starting with 输入 appear as the first text of the latest dialog, the others
            // as a toast.
            String shown = c[2].startsWith("输入") ? AppTestSupport.visibleTexts(tip.getWindow().getDecorView()).get(0)
                    : ShadowToast.getTextOfLatestToast();
            assertEquals(c[0] + "/" + c[1], c[2], shown);
            // Dismissed so the next case starts with no dialog open.
            tip.dismiss();
            assertFalse(edit.isFinishing());
        }
        // No refused case stored a row.
        assertEquals(0, rows().size());
    }

    @Test
    public void editingUpdatesTheNoteAndAPickerReturningNothingKeepsItsPicture() {
        // seed returns LitePal's id, so the edit can be checked to update this same row.
        long id = seed("Java", "接口", "/sdcard/old.png");
        openList();
        NoteEditActivity edit = open(item(0));
        // A cancelled pick with null data must keep the old picture path.
        pick(edit, null);
        save(edit, "Java 8", "lambda");
        assertTrue(edit.isFinishing());
        List<String[]> rows = rows();
        assertEquals(1, rows.size());
        // Same id, new title and content, old img.
        assertEquals(List.of(String.valueOf(id), "Java 8", "lambda", "/sdcard/old.png"), Arrays.asList(rows.get(0)).subList(0, 4));
        back(edit);
        assertEquals(List.of("Java 8", "lambda"), texts());
    }

    @Test
    public void longPressDeletesTheNoteOnlyWhenConfirmed() {
        seed("Java", "接口", null);
        seed("SQL", "索引", null);
        openList();
        // Position 0 is SQL, the newest note.
        item(0).performLongClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该笔记？", AppTestSupport.visibleTexts(confirm.getWindow().getDecorView()).get(0));
        // 否 closes the dialog without deleting anything.
        click(confirm, "否");
        assertFalse(confirm.isShowing());
        assertEquals(2, rows().size());
        assertEquals(List.of("SQL", "索引", "Java", "接口"), texts());
        item(0).performLongClick();
        idle();
        // 是 deletes SQL, leaving only the Java row.
        click(ShadowDialog.getLatestDialog(), "是");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Java"), Arrays.asList(rows().get(0)).subList(1, 2));
        assertEquals(1, rows().size());
        assertEquals(List.of("Java", "接口"), texts());
    }

    /**
     * Saves through LitePal with the current time; after save, getId holds the new row's id.
     */
    private static long seed(String title, String content, String img) {
        LogModel note = new LogModel();
        note.setTitle(title);
        note.setContent(content);
        note.setImg(img);
        note.setDate(new Date());
        note.save();
        return note.getId();
    }

    private void openList() {
        // setup() runs create through resume; the controller is kept so open and back can drive
        // its lifecycle.
        list = Robolectric.buildActivity(NoteActivity.class).setup();
        idle();
    }

    /** Clicks a view of the list, lets the ad flow finish and opens the editor it started. */
    private NoteEditActivity open(View view) {
        view.performClick();
        idle();
        // The click only queues an intent; it must target the editor.
        Intent next = shadowOf(list.get()).getNextStartedActivity();
        assertEquals(NoteEditActivity.class.getName(), next.getComponent().getClassName());
        // Pauses and stops the list as if the editor covered it, which the restart in back
        // expects.
        list.pause().stop();
        // Built from the queued intent so its extras reach the editor.
        return Robolectric.buildActivity(NoteEditActivity.class, next).setup().get();
    }

    /** Leaves the editor and shows the list again. */
    private void back(Activity edit) {
        edit.finish();
        // restart, start and resume bring the list to the front again; texts read afterwards must
        // show the editor's changes.
        list.restart().start().resume();
        idle();
    }

    /** Taps the picture and answers the system picker with {@code data} (null: nothing picked). */
    private static void pick(NoteEditActivity edit, Intent data) {
        edit.findViewById(R.id.add).performClick();
        // The tap must have asked for a result, not just started an activity.
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        // Null data is delivered as RESULT_CANCELED, anything else as RESULT_OK.
        shadowOf(edit).receiveResult(request.intent, data == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        idle();
    }

    private static void save(NoteEditActivity edit, String title, String content) {
        ((EditText) edit.findViewById(R.id.title)).setText(title);
        ((EditText) edit.findViewById(R.id.content)).setText(content);
        // RIGHT is the 保存 button in the editor.
        edit.findViewById(RIGHT).performClick();
        idle();
    }

    private View item(int position) {
        // Only laid-out rows have a holder; a position that isn't laid out gives null and a
        // NullPointerException here.
        return ((RecyclerView) list.get().findViewById(LIST)).findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> texts() {
        return AppTestSupport.visibleTexts(list.get().findViewById(LIST));
    }

    private static String title(Activity activity) {
        // The view with this id is cast to the top bar layout, and the title comes from its title
        // view.
        return ((QMUITopBarLayout) activity.findViewById(2131231183)).getTopBar().getTitleView().getText().toString();
    }

    private static String field(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring, so the loop clicks only views
        // whose text equals text exactly.
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // Every match is assumed to be a TextView.
            if (text.contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        idle();
    }

    /** The stored notes by id: id, title, content, img, date. */
    private static List<String[]> rows() {
        List<String[]> rows = new ArrayList<>();
        // A raw query, so the check sees the stored columns; getString returns each one as text,
        // id and date included.
        try (Cursor c = LitePal.getDatabase().rawQuery("SELECT id, title, content, img, date FROM logmodel ORDER BY id", null)) {
            while (c.moveToNext()) {
                rows.add(new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)});
            }
        }
        return rows;
    }

    private static void idle() {
        // Runs every task queued on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
