/*
 * Holds the tests' shared set-up and probes: resetting state before each test, restarting the
 * config server, stepping the main looper, following started intents into live activities, and
 * reading on-screen texts from a view tree. Tests call resetStatics first, because Robolectric
 * keeps static fields and library singletons between tests, and then use the other helpers freely.
 */
package program.com.juvenile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import org.robolectric.Robolectric;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import configserver.ConfigServer;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.ad.AdConfig;

/** Shared steps of the tests: the config server, the main looper, started activities and texts. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * A relative path, resolved against the working directory of the test run.
     */
    public static final File CONFIG = new File("stubs/config.json");

    /**
     * Robolectric keeps static fields from test to test: puts the ad settings back to the app's
     * start values and drops what earlier tests' screens left in the libraries (EventBus
     * subscribers that would take the ad-close event, ButterKnife's click switch, the open note
     * database).
     */
    public static void resetStatics() throws Exception {
        AdConfig.setAppId("YOUR_APP_ID");
        AdConfig.setHuaweiCodeId("YOUR_HUAWEI_CODE_ID");
        AdConfig.adSuppressed = false;
        AdConfig.adEnabled = true;
        AdConfig.adMode = 1;
        AdConfig.interstitialEnabled = true;
        AdActivity.adIntervalMillis = 3600000L;
        AdActivity.lastAdShowTime = 0L;
        AdActivity.startAdAvailable = true;
        AdActivity.lastAdActivityName = null;
        // Clearing EventBus's default instance makes the next getDefault build a new bus with no
        // subscribers.
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(LitePal.class, "database", null);
        // Sets ButterKnife's shared click switch back to true, so a click whose re-enable never
        // ran does not swallow the next test's first click.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * Writes a static field by reflection after opening private access; a wrong field name throws
     * NoSuchFieldException.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    public static void startServer(File config) throws Exception {
        // Stopping first lets repeated calls switch config files on port 80 without the old server
        // still holding it.
        ConfigServer.stop();
        ConfigServer.start(80, config);
    }

    /** Runs the main looper until {@code done} holds, letting background requests finish. */
    public static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Runs at most 200 rounds of 100 ms of looper time plus 20 ms of real sleep, which is
        // about 20 s simulated and 4 s of wall time. It returns quietly if done never holds, so
        // callers must assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads time to post their results to the main
            // looper before the next round.
            Thread.sleep(20);
        }
    }

    /** Creates and resumes the activity that {@code from} started last, or null. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        try {
            // The intent must name an explicit component; its class is loaded by name and checked
            // to be an Activity before it is built and resumed.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Skips a view that is not VISIBLE or has no on-screen area, together with its whole
        // subtree, so texts under hidden parents never appear.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Tab segment labels are taken from getTab(i).getText() in tab order, ahead of any texts
        // from child views.
        if (view instanceof QMUIBasicTabSegment) {
            QMUIBasicTabSegment tabs = (QMUIBasicTabSegment) view;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                texts.add(tabs.getTab(i).getText().toString());
            }
        }
        // Empty TextViews are left out, so blank labels do not show up as "" entries; the walk is
        // depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
