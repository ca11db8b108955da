/*
 * Walks a whole first start under Robolectric: consent is accepted on StartActivity, then the
 * launch screen fetches from a config server started once for the class, then MainActivity shows
 * its three tabs and changes page when a tab is selected.
 */
package program.com.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import configserver.ConfigServer;
import program.com.juvenile.activity.LauncherActivity;
import program.com.juvenile.activity.StartActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @BeforeClass
    public static void server() throws Exception {
        // Done once here because the server and the statics are set up for the whole class.
        AppTestSupport.resetStatics();
        AppTestSupport.startServer(AppTestSupport.CONFIG);
    }

    @AfterClass
    public static void stopServer() {
        ConfigServer.stop();
    }

    @Test
    public void consentLeadsThroughLauncherToMainTabs() throws Exception {
        // Built like the intent the home-screen launcher sends.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work so the start screen has queued the launch screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity launcher = AppTestSupport.follow(start);
        assertTrue(launcher instanceof LauncherActivity);
        // The launch screen can start main later than one idle, so this waits until an intent is
        // queued.
        AppTestSupport.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        Activity main = AppTestSupport.follow(launcher);
        assertTrue(main instanceof MainActivity);
        assertTrue(AppTestSupport.visibleTexts(main.getWindow().getDecorView()).containsAll(
                java.util.Arrays.asList("首页", "题库", "我的")));
        MainActivity mainActivity = (MainActivity) main;
        // One pager page for each of the three tabs.
        assertEquals(3, mainActivity.viewPager.getAdapter().getCount());
        mainActivity.tabSegment.selectTab(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Selecting the tab at index 2 moves the pager to page 2.
        assertEquals(2, mainActivity.viewPager.getCurrentItem());
    }
}
