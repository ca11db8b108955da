/*
 * Drives the first-start consent dialog and the launch screen's config fetch under Robolectric,
 * checking which screen starts next and what the fetched config leaves in the AdConfig and
 * AdActivity statics. Each config test writes a one-key JSON file, serves it through ConfigServer,
 * builds LauncherActivity and waits until it starts something. adLog then reads the SDK-start
 * lines back from ShadowLog. The statics outlive a test, so setUp and tearDown both reset them,
 * and tearDown also stops any server a test left running.
 */
package program.com.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import configserver.ConfigServer;
import program.com.juvenile.activity.LauncherActivity;
import program.com.juvenile.activity.StartActivity;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.ad.AdConfig;

/** Jobs 1 and 2: consent at first start, and the launch config from the stubs/ server. */
@RunWith(RobolectricTestRunner.class)
public class LaunchConfigTest {
    /**
     * Compared against the component class name of the intents the start screen queues.
     */
    private static final String LAUNCHER = LauncherActivity.class.getName();

    /** The ad statics of a fresh process (they outlive a test in one run). */
    @Before
    public void setUp() throws Exception {
        AppTestSupport.resetStatics();
    }

    @After
    public void tearDown() throws Exception {
        // launch leaves its server running after it returns, so it is stopped here before the next
        // test.
        ConfigServer.stop();
        AppTestSupport.resetStatics();
    }

    /** Serves {key: entry} (no server if key is null), opens the launch screen, returns what it starts. */
    private static Intent launch(String key, String entry) throws Exception {
        // Stops any server from an earlier call, so a null key really leaves nothing answering.
        ConfigServer.stop();
        if (key != null) {
            File config = File.createTempFile("config", ".json");
            config.deleteOnExit();
            // key and entry are spliced in raw, so entry must already be JSON text; key "k" with
            // entry {"closeAd":0} gives {"api/queryConfigByKey":{"k":{"closeAd":0}}}.
            Files.write(config.toPath(), ("{\"api/queryConfigByKey\":{\"" + key + "\":" + entry + "}}").getBytes(StandardCharsets.UTF_8));
            AppTestSupport.startServer(config);
        }
        // setup() runs create, start and resume, so the launch screen begins its fetch here.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The next screen can be started later than a single idle of the looper, so this waits
        // until an intent is queued.
        AppTestSupport.idleUntil(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // Unlike peek, this takes the intent off the queue.
        return shadowOf(launcher).getNextStartedActivity();
    }

    private static String adLog() {
        StringBuilder text = new StringBuilder();
        // Each entry becomes "tag: msg" on its own line, so checks can search for text such as
        // "UMConfigure: init".
        ShadowLog.getLogs().forEach(item -> text.append(item.tag).append(": ").append(item.msg).append('\n'));
        return text.toString();
    }

    private static boolean opensMain(Intent next) {
        // Expects an explicit component; an intent without one throws NullPointerException here.
        return MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    @Test
    public void consentIsAskedUntilAgreedThenRemembered() {
        // Disagree: the app closes and opens nothing.
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs the work the click posted before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        // Disagreeing starts no other screen.
        assertNull(shadowOf(start).getNextStartedActivity());
        // Asked again on the next start; agree opens the launch screen.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        assertEquals(LAUNCHER, shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Remembered: the third start goes straight on with no dialog.
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Counts every dialog shown in this test: one from each of the first two starts and none
        // from the third.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertEquals(LAUNCHER, shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appConfigStoresIdsAndSettingsThenStartsSdkAndMain() throws Exception {
        // Set to "1" first, so reading "5100002" afterwards proves appName overwrote it.
        AdConfig.setAppId("1");
        Intent next = launch("program.com.juvenile", "{\"closeAd\":0,\"vacation\":1,\"obj\":{\"appName\":\"5100002\","
                + "\"huawei\":\"h2\",\"vivo\":\"v2\",\"xiaomi\":\"x2\",\"oppo\":\"o2\",\"three\":\"t2\",\"adMode\":\"4\",\"adDelay\":\"2\"}}");
        assertTrue(opensMain(next));
        // The joined order shows which key fills which id: appName the app id, huawei the channel
        // code, vivo full screen, xiaomi start dialog, oppo banner, three native.
        assertEquals("5100002 h2 v2 x2 o2 t2", String.join(" ", AdConfig.getAppId(), AdConfig.getChannelCodeId(),
                AdConfig.getFullScreenCodeId(), AdConfig.getStartDialogCodeId(), AdConfig.getBannerCodeId(), AdConfig.getNativeCodeId()));
        assertFalse(AdConfig.adSuppressed);
        assertEquals(4, AdConfig.adMode);
        // adDelay "2" is read as minutes: 2 * 60 * 1000 = 120000 ms.
        assertEquals(2 * 60 * 1000L, AdActivity.adIntervalMillis);
        String log = adLog();
        // Both SDK starts must be logged, with the splash using the huawei value h2; the log text
        // is the failure message.
        assertTrue(log, log.contains("UMConfigure: init") && log.contains("TTAdNative: splash codeId=h2"));
    }

    @Test
    public void adConfigSuppressesAdsByChannelVersionOrCloseAd() throws Exception {
        // Starts false, so seeing it true afterwards shows the launch turned interstitials back
        // on.
        AdConfig.interstitialEnabled = false;
        // status "0" with this channel's entry "1.0.1" suppresses ads; adMode "9" is no override,
        // so vacation stays the mode; "soon" keeps the interval; zol off Huawei keeps interstitials.
        Intent next = launch("YOUR_APP_ID", "{\"closeAd\":0,\"vacation\":2,\"obj\":{\"status\":\"0\",\"xiaomi\":\"1.0.1\","
                + "\"adMode\":\"9\",\"adDelay\":\"soon\",\"zol\":\"1\"}}");
        assertTrue(opensMain(next));
        assertTrue(AdConfig.adSuppressed);
        // Because "9" is not taken as a mode, vacation's 2 ends up as adMode.
        assertEquals(2, AdConfig.adMode);
        // 3600000 ms is the value left by the reset; a non-numeric adDelay doesn't change it.
        assertEquals(3600000L, AdActivity.adIntervalMillis);
        assertTrue(AdConfig.interstitialEnabled);
        // With ads suppressed neither SDK start line is logged.
        assertFalse(adLog(), adLog().contains("UMConfigure") || adLog().contains("TTAdNative"));

        // Reset between launches so one case's values can't carry into the next.
        AppTestSupport.resetStatics();
        launch("YOUR_APP_ID", "{\"closeAd\":1,\"vacation\":1,\"obj\":{\"status\":\"1\",\"xiaomi\":\"1.0.1\"}}");
        // closeAd 1 suppresses ads even with status "1".
        assertTrue(AdConfig.adSuppressed);

        AppTestSupport.resetStatics();
        next = launch("YOUR_APP_ID", "{\"closeAd\":0,\"vacation\":1,\"obj\":{\"status\":\"0\",\"xiaomi\":\"1.0.2\"}}");
        assertTrue(opensMain(next));
        // Same status "0", but the channel entry "1.0.2" leaves ads on, while "1.0.1" above
        // suppressed them.
        assertFalse(AdConfig.adSuppressed);
    }

    @Test
    public void silentServerIsTriedThriceAndUnknownKeyIgnoredThenMain() throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The stream autoflushes; finally restores the real System.out even when launch throws.
        System.setOut(new PrintStream(printed, true));
        Intent next;
        try {
            // A null key starts no server, so every request goes unanswered.
            next = launch(null, null);
        } finally {
            System.setOut(console);
        }
        assertTrue(opensMain(next));
        // A split limit of -1 keeps trailing empty pieces, so pieces minus one counts the
        // occurrences: "x HTTP: POST y HTTP: POST" splits into 3 pieces, giving 2. The printed
        // text is the failure message.
        assertEquals(printed.toString(), 3, printed.toString().split("HTTP: POST", -1).length - 1);

        // After the silent server (the client falls back to a cached answer): code 404, nothing applied.
        AdConfig.adMode = 5;
        assertTrue(opensMain(launch("another.key", "{\"closeAd\":1,\"vacation\":0,\"obj\":{}}")));
        assertEquals(5, AdConfig.adMode);
        assertFalse(AdConfig.adSuppressed);
    }
}
