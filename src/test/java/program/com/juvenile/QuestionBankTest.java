/*
 * Drives the question-bank screens through Robolectric against the app's data.db, and checks both
 * the views and the database rows behind them. Each test reaches screens the way a user does:
 * home() opens MainActivity on tab 1, click() performs a tap and drains the main looper, and
 * next() starts whatever activity that tap queued. Expected texts are often read from the same
 * database with row(), so the screen is checked against SQL rather than fixed strings. exec()
 * changes flags before a screen is opened. Every started activity is kept in controllers and torn
 * down after the test.
 */
package program.com.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDebug;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import program.com.juvenile.activity.AskActivity;
import program.com.juvenile.activity.AskCollectActivity;
import program.com.juvenile.activity.AskWrongActivity;
import program.com.juvenile.activity.NoteActivity;
import program.com.juvenile.data.DbHelper;
import program.com.juvenile.fragment.HomeFragment;

/** Jobs 6-9: the 题库 tab, the quiz, wrong answers and favourites, on the shipped data.db. */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {
    /**
     * Favourites tab text colours: the selected tab is expected in BLUE and the other in GREY.
     */
    private static final int BLUE = Color.parseColor("#01A9F3"), GREY = Color.parseColor("#B2B2B2");
    /**
     * Controllers of every activity started through start(), kept in start order so destroy() can
     * run each through pause, stop and destroy.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * The MainActivity from the latest home() call; next(main) reads the activities that its taps
     * queue.
     */
    private Activity main;

    @Before
    public void reset() throws Exception {
        // Runs before every test, ahead of any activity start.
        AppTestSupport.resetStatics();
    }

    @After
    public void destroy() {
        // Activities are torn down in the order they were started.
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    @Test
    public void homeTabOpensEachEntryAfterTheAdFlow() {
        View home = home();
        RecyclerView categories = home.findViewById(R.id.rv);
        assertEquals(7, categories.getAdapter().getItemCount());
        assertEquals("数据库系列", text(row(categories, 1), R.id.title));
        assertEquals(7, ((RecyclerView) home.findViewById(R.id.rv1)).getAdapter().getItemCount());

        // getNextStartedActivity pops the intent, so each next(main) below sees only the start
        // caused by the tap just before it, although every tap goes to the same home view.
        click(row(categories, 1));
        assertEquals("数据库系列 1/70", quizState(next(main)));
        // Row indexes are zero-based while the position shown is one-based, so feed row 3 opens at
        // 4/58.
        click(row(home.findViewById(R.id.rv1), 3));
        assertEquals("大家都在做 4/58", quizState(next(main)));
        click(home.findViewById(R.id.entry_daily));
        assertEquals("每日一练 1/100", quizState(next(main)));
        click(home.findViewById(R.id.more));
        assertEquals("软件系列 1/58", quizState(next(main)));
        click(home.findViewById(R.id.entry_wrong));
        // The wrong-answer, note and favourites entries are checked only by the activity class
        // they start.
        assertTrue(next(main) instanceof AskWrongActivity);
        click(home.findViewById(R.id.entry_note));
        assertTrue(next(main) instanceof NoteActivity);
        click(home.findViewById(R.id.entry_collect));
        assertTrue(next(main) instanceof AskCollectActivity);
    }

    @Test
    public void specialPracticeMoreOpensNothingBeforeOrAfterAFeedTap() {
        View home = home();
        // Checked by the absence of any queued start, both on a fresh screen and after a feed tap
        // has already gone through.
        click(home.findViewById(R.id.more1));
        assertNull(shadowOf(main).getNextStartedActivity());
        click(row(home.findViewById(R.id.rv1), 3));
        assertEquals("大家都在做 4/58", quizState(next(main)));
        click(home.findViewById(R.id.more1));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void quizFromFeedAnswersAndMovesOn() {
        click(row(home().findViewById(R.id.rv1), 3));
        Activity quiz = next(main);
        // The expected question is the fourth row, by id, whose problem contains 软件; the test
        // pairs it with position 4 of the feed's 58.
        String[] q = row("select problem, answer, explain from SelectItem where problem like ? order by id limit 1 offset 3", "%软件%");
        assertEquals(q[0], text(quiz, R.id.tvQuestion));
        // option() turns the answer letter into its button, e.g. "C" gives tvC.
        click(quiz.findViewById(option(q[1])));
        assertEquals("正确，正确答案为：" + q[1], text(quiz, R.id.tvTips));
        assertEquals(q[2], text(quiz, R.id.tvJieda));
        click(quiz.findViewById(R.id.tvNext));
        assertEquals("大家都在做 5/58", quizState(quiz));
    }

    @Test
    public void optionTapTellsRightOrWrongAndFlagsOnlyWrongPicks() {
        // Type 5 with searchStr builds the quiz from a search, so the first question whose problem
        // contains 二叉树 is shown first.
        Activity quiz = quiz(new Intent().putExtra("type", 5).putExtra("searchStr", "二叉树"));
        String[] q = row("select id, answer from SelectItem where problem like ? order by id limit 1", "%二叉树%");
        click(quiz.findViewById(option(q[1])));
        // A right pick leaves flag at 0; the integer is read back as text, so it compares as "0".
        assertEquals("0", row("select flag from SelectItem where id=?", q[0])[0]);
        // Picks a letter sure to be wrong: B when the answer is A, otherwise A.
        int wrong = option(q[1].equals("A") ? "B" : "A");
        click(quiz.findViewById(wrong));
        assertEquals("错误，正确答案为：" + q[1], text(quiz, R.id.tvTips));
        assertEquals(R.drawable.answer_select, shadowOf(quiz.findViewById(wrong).getBackground()).getCreatedFromResId());
        assertEquals("1", row("select flag from SelectItem where id=?", q[0])[0]);
    }

    @Test
    public void prevAndNextStopAtEitherEndWithATip() {
        // pos is zero-based, so 57 opens the 58th and last question.
        Activity quiz = quiz(new Intent().putExtra("type", 7).putExtra("pos", 57));
        click(quiz.findViewById(R.id.tvNext));
        assertEquals("大家都在做 58/58", quizState(quiz));
        // At either end the position stays put and a dialog tip is shown; tip() reads the latest
        // dialog.
        assertTrue(tip().contains("已结是最后一题了"));
        click(quiz.findViewById(R.id.tvPrev));
        assertEquals("大家都在做 57/58", quizState(quiz));
        // Without pos the quiz opens at the first question.
        quiz = quiz(new Intent().putExtra("type", 7));
        click(quiz.findViewById(R.id.tvPrev));
        assertEquals("大家都在做 1/58", quizState(quiz));
        assertTrue(tip().contains("已结是第一题了"));
    }

    @Test
    public void starTogglesFavouriteInDatabaseAndIcon() {
        Activity quiz = quiz(new Intent().putExtra("type", 7).putExtra("pos", 2));
        // pos 2 maps to offset 2, the third question containing 软件, whose row holds the favourite
        // flag.
        String id = row("select id from SelectItem where problem like ? order by id limit 1 offset 2", "%软件%")[0];
        View star = quiz.findViewById(R.id.qibCollect);
        click(star);
        assertEquals("1", row("select shoucang from SelectItem where id=?", id)[0]);
        // Each tap flips both the shoucang column and the star's background drawable.
        assertEquals(R.mipmap.sc, shadowOf(star.getBackground()).getCreatedFromResId());
        click(star);
        assertEquals("0", row("select shoucang from SelectItem where id=?", id)[0]);
        assertEquals(R.mipmap.jssc, shadowOf(star.getBackground()).getCreatedFromResId());
    }

    @Test
    public void emptyQuizShowsNothingAndTakesStarNextAndOptionsQuietly() {
        Activity quiz = quiz(new Intent().putExtra("type", 5).putExtra("searchStr", "没有这个词"));
        // With no match the position text is empty, leaving only the trailing space that quizState
        // adds.
        assertEquals("没有这个词系列 ", quizState(quiz));
        assertEquals("", text(quiz, R.id.tvQuestion));
        // Type 2 shows the redo title; as in the wrong-answers test, no flagged question is
        // expected at this point, so the quiz is empty.
        quiz = quiz(new Intent().putExtra("type", 2));
        click(quiz.findViewById(R.id.qibCollect));
        click(quiz.findViewById(R.id.tvA));
        // Star and option taps on an empty quiz are expected to change nothing visible, so the
        // explanation stays hidden.
        assertEquals(View.GONE, quiz.findViewById(R.id.layoutJieda).getVisibility());
        click(quiz.findViewById(R.id.tvNext));
        // Next on an empty quiz gives the last-question tip.
        assertTrue(tip().contains("已结是最后一题了"));
        assertEquals("错题重做 ", quizState(quiz));
    }

    @Test
    public void queriesCloseTheDatabase() {
        // The query results are ignored; only the connections they leave behind matter.
        DbHelper.queryAllItems();
        DbHelper.queryFlaggedItems();
        DbHelper.queryFavoriteItems();
        DbHelper.queryFavoriteOprators();
        DbHelper.searchItems("软件");
        // SQLiteDebug lists every open connection, and none may point at data.db once the queries
        // return; the failure message names the database that stayed open.
        for (SQLiteDebug.DbStats stats : SQLiteDebug.getDatabaseInfo().dbStats) {
            assertFalse(stats.dbName, stats.dbName.contains(App.getContext().getDatabasePath("data.db").getPath()));
        }
    }

    @Test
    public void wrongAnswersListRedoAndRemove() {
        View home = home();
        click(home.findViewById(R.id.entry_wrong));
        Activity wrong = next(main);
        // With nothing flagged the screen shows its empty text.
        assertTrue(AppTestSupport.visibleTexts(wrong.getWindow().getDecorView()).contains("暂无错题"));
        // Flags are set directly in the database, and the screen is then opened again so that it
        // reads them afresh.
        exec("update SelectItem set flag=1 where id in (5, 9)");
        click(home.findViewById(R.id.entry_wrong));
        wrong = next(main);
        RecyclerView list = wrong.findViewById(R.id.list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is id 9, so it opens the redo quiz on the second of the two flagged questions.
        click(row(list, 1));
        Activity redo = next(wrong);
        assertEquals("错题重做 2/2", quizState(redo));
        assertEquals(row("select problem from SelectItem where id=9")[0], text(redo, R.id.tvQuestion));

        longPress(row(list, 0));
        // A long press must open the menu, not the redo quiz.
        assertNull(shadowOf(wrong).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("删除", shadowOf(dialog).getItems()[0].toString());
        // Choosing 删除 clears the flag of id 5 and removes its row, leaving id 9 as row 0.
        shadowOf(dialog).clickOnItem(0);
        // Idling lets the removal and the list update finish before the checks.
        idle();
        assertEquals("0", row("select flag from SelectItem where id=5")[0]);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(row("select problem from SelectItem where id=9")[0], text(row(list, 0), R.id.problem));
    }

    @Test
    public void favouritesShowQuestionsAndOperationsOnTwoPages() {
        View home = home();
        // Marks ids 3 and 8 as favourites before the screen opens.
        exec("update SelectItem set shoucang=1 where id in (3, 8)");
        click(home.findViewById(R.id.entry_collect));
        AskCollectActivity collect = (AskCollectActivity) next(main);
        RecyclerView questions = page(collect, "选择题");
        assertEquals(2, questions.getAdapter().getItemCount());
        // Rows show 第, the id and 题, so row 1 is id 8.
        assertEquals("第8题", text(row(questions, 1), R.id.tv_num));
        click(row(questions, 1));
        Activity favourites = next(collect);
        assertEquals("收藏记录 1/2", quizState(favourites));
        // The favourites quiz is expected to hide its bottom bar.
        assertEquals(View.GONE, favourites.findViewById(R.id.bottom).getVisibility());

        TextView xuanze = collect.findViewById(R.id.tvXuanze);
        TextView jianda = collect.findViewById(R.id.tvJianda);
        click(jianda);
        assertEquals(BLUE, jianda.getCurrentTextColor());
        assertEquals(GREY, xuanze.getCurrentTextColor());
        RecyclerView operations = page(collect, "操作题");
        assertEquals(3, operations.getAdapter().getItemCount());
        assertEquals("字处理题", text(row(operations, 0), R.id.tv_num));
        assertEquals("电子表格题", text(row(operations, 1), R.id.tv_num));
        assertEquals("演示文稿题", text(row(operations, 2), R.id.tv_num));
        click(xuanze);
        assertEquals(BLUE, xuanze.getCurrentTextColor());
        assertEquals(GREY, jianda.getCurrentTextColor());
    }

    /** MainActivity, switched to its 题库 tab: HomeFragment's view. */
    private View home() {
        // Each call starts a new MainActivity and replaces main.
        main = start(MainActivity.class, new Intent());
        ((MainActivity) main).tabSegment.selectTab(1);
        // Idling lets the tab switch attach HomeFragment and lay out its view before the fragments
        // are searched.
        idle();
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no HomeFragment");
    }

    private Activity quiz(Intent intent) {
        // MainActivity is started on its 题库 tab first, so a quiz opened directly from an Intent
        // follows the same setup as one reached by a tap.
        home();
        return start(AskActivity.class, intent);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass points the intent at type, whatever component it carried; setup() takes the
        // activity through create, start and resume to a visible window.
        ActivityController<T> c = Robolectric.buildActivity(type, intent.setClass(App.getContext(), type)).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    private Activity next(Activity from) {
        // The intent is popped from the queue; if nothing was started it is null, and the next
        // line fails with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class is loaded from the intent's component name, so the start of any activity
            // class can be followed.
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView page(AskCollectActivity collect, String typename) {
        for (Fragment f : collect.getSupportFragmentManager().getFragments()) {
            // Fragments without arguments are skipped; the first whose typename matches supplies
            // its list.
            if (f.getArguments() != null && typename.equals(f.getArguments().getString("typename"))) {
                return f.getView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no page " + typename);
    }

    private static String quizState(Activity quiz) {
        // Title and position are joined by one space, e.g. "大家都在做 4/58"; an empty position leaves
        // the title and a trailing space.
        return ((QMUITopBarLayout) quiz.findViewById(R.id.topBar)).getTopBar().getTitle() + " " + text(quiz, R.id.tvPosition);
    }

    private static List<String> tip() {
        return AppTestSupport.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static int option(String answer) {
        // Maps A to D onto the option buttons by index, so "B" gives tvB; any other letter gives
        // index -1 and an ArrayIndexOutOfBoundsException.
        return new int[]{R.id.tvA, R.id.tvB, R.id.tvC, R.id.tvD}["ABCD".indexOf(answer)];
    }

    private static View row(RecyclerView list, int position) {
        // Only rows that are laid out have a view holder; for any other row this is null and the
        // call throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(Object root, int id) {
        // root can be an Activity or any View.
        View v = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        return ((TextView) v).getText().toString();
    }

    /** Holds a touch on {@code v} past the long-press time, then lifts it. */
    private static void longPress(View v) {
        // Presses down at (5, 5) at time 0; advancing the main looper by one second, past the
        // long-press timeout, runs the pending long-press check before the up event at 1000 ms.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
    }

    private static void click(View v) {
        v.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SQLiteDatabase db() {
        // Opens data.db read-write directly rather than through DbHelper, so tests can set and
        // read flags themselves.
        return SQLiteDatabase.openDatabase(App.getContext().getDatabasePath("data.db").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    private static void exec(String sql) {
        // try-with-resources closes the connection, so the helpers leave no open connection of
        // their own.
        try (SQLiteDatabase db = db()) {
            db.execSQL(sql);
        }
    }

    private static String[] row(String sql, String... args) {
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(sql, args)) {
            // At least one row is required, and only the first is returned.
            assertTrue(c.moveToFirst());
            String[] values = new String[c.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                // getString returns integer columns as text, e.g. flag 1 as "1".
                values[i] = c.getString(i);
            }
            return values;
        }
    }
}
