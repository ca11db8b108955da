/*
 * Robolectric tests of which ad loads the app asks for. Each test first resets statics and sets
 * the four ad code ids, then drives MainActivity and the note screens. Requests are read back from
 * the TTAdNative log tag: asked() turns them into comparable lines, main() builds the main screen
 * and drains the main looper, and tapNotesEntry walks to the notes entry. One test swaps
 * AdManager's private adNative for an in-test TTAdNative that fills native ads, returns an empty
 * banner list and fails late, and it restores the original afterwards.
 */
package program.com.juvenile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.stream.Collectors;

import program.com.juvenile.activity.NoteActivity;
import program.com.juvenile.activity.NoteEditActivity;
import program.com.juvenile.ad.AdActivity;
import program.com.juvenile.ad.AdConfig;
import program.com.juvenile.ad.AdManager;

/** Job 20: the ad flows through the ad SDK stand-in (every load answers "no ad"). */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    @Before
    public void setUp() throws Exception {
        // Robolectric keeps static fields between tests, so this must run first; otherwise a
        // previous test's lastAdShowTime and interval would make later screens ask for nothing.
        AppTestSupport.resetStatics();
        // These ids appear in the logged requests as codeId values, which lets asked() tell the
        // interstitial request (dialog) from the full screen request (full).
        AdConfig.setFullScreenCodeId("full");
        AdConfig.setStartDialogCodeId("dialog");
        AdConfig.setBannerCodeId("banner");
        AdConfig.setNativeCodeId("native");
    }

    /** The ad loads asked of the SDK so far, e.g. "banner express codeId=banner". */
    private static String asked() {
        // Strips the logged no-ad suffix so each line is the request alone, joined with newlines
        // in log order; an empty log gives "".
        return ShadowLog.getLogsForTag("TTAdNative").stream().map(item -> item.msg.replace(": 20001 no ad", ""))
                .collect(Collectors.joining("\n"));
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup, such as ad answers, so assertions see its effects.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Taps the 笔记 entry of the 题库 tab and returns what the main screen starts. */
    private static Intent tapNotesEntry(MainActivity main) {
        // The idle after selecting the tab lets the fragment switch finish before the click.
        main.tabSegment.selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.entry_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so a later call sees only newer
        // starts.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void mainScreenAsksBannerInterstitialAndNativeThenWaitsTheInterval() {
        MainActivity main = main();
        String asked = asked();
        assertTrue(asked, asked.contains("banner express codeId=banner"));
        assertTrue(asked, asked.contains("full screen video codeId=dialog"));
        assertTrue(asked, asked.contains("native express codeId=native"));
        // No fill: the banner container stays empty.
        assertEquals(0, main.bannerView.getChildCount());

        // Another ad screen within adIntervalMillis asks nothing; once it has passed, it asks
        // the interstitial and a banner for each of its two containers.
        ShadowLog.reset();
        Robolectric.buildActivity(NoteEditActivity.class).setup();
        // The main screen has just set the last show time and the one-hour interval from
        // resetStatics has not passed, so nothing is logged.
        assertEquals("", asked());
        // With an interval of 0, any elapsed time is enough, so the next screen asks again.
        AdActivity.adIntervalMillis = 0;
        Robolectric.buildActivity(NoteEditActivity.class).setup();
        // The order is checked too: the interstitial request comes before the two banner requests.
        assertEquals("full screen video codeId=dialog\nbanner express codeId=banner\nbanner express codeId=banner", asked());
    }

    /** A loaded express ad with no dislike words, drawing a new view each time it renders. */
    private static TTNativeExpressAd loadedAd() {
        // render() calls onRenderSuccess synchronously with a fresh 320 by 48 View, so it depends
        // on setExpressInteractionListener having been called first.
        return new TTNativeExpressAd() {
            private ExpressAdInteractionListener listener;

            public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
                this.listener = listener;
            }

            public void setSlideIntervalTime(int intervalTime) {
            }

            public DislikeInfo getDislikeInfo() {
                return null;
            }

            public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
            }

            public void render() {
                listener.onRenderSuccess(new View(App.getContext()), 320, 48);
            }
        };
    }

    @Test
    public void loadedNativeAdShowsEmptyBannerIsIgnoredAndLateNoAdEndsTheInterstitial() throws Exception {
        // Reflection reaches AdManager's private field on its singleton; the old value is saved so
        // the finally block can restore it, because the singleton outlives this test.
        Field adNative = AdManager.class.getDeclaredField("adNative");
        adNative.setAccessible(true);
        Object sdk = adNative.get(AdManager.getInstance());
        // An SDK that fills native ads, answers banners with an empty list and the interstitial
        // with "no ad" later, as a network answer comes.
        adNative.set(AdManager.getInstance(), new TTAdNative() {
            @Override
            public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onNativeExpressAdLoad(Collections.singletonList(loadedAd()));
            }

            @Override
            public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onNativeExpressAdLoad(Collections.emptyList());
            }

            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                // Posting to the main looper delays the error until the looper is idled, so the
                // interstitial is still pending when the error arrives.
                new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_AD_CODE, NO_AD_MESSAGE));
            }
        });
        try {
            MainActivity main = main();
            // The one filled native ad renders into fl_feed, giving exactly one child, while the
            // empty banner list adds nothing.
            assertEquals(1, ((ViewGroup) main.findViewById(R.id.fl_feed)).getChildCount());
            assertEquals(0, main.bannerView.getChildCount());
            Field showing = AdActivity.class.getDeclaredField("adDialogShowing");
            showing.setAccessible(true);
            // adDialogShowing reads false, which shows that the late error cleared the
            // interstitial state instead of leaving it set.
            assertFalse(showing.getBoolean(main));
        } finally {
            adNative.set(AdManager.getInstance(), sdk);
        }
    }

    @Test
    public void fullScreenAdCloseResumesOnlyTheScreenThatAsked() {
        MainActivity main = main();
        // The 题库 fragment asks: the stand-in's "no ad" closes the ad and the fragment goes on.
        Intent next = tapNotesEntry(main);
        assertEquals(NoteActivity.class.getName(), next.getComponent().getClassName());
        // split with limit -1 keeps trailing empty strings, so the number of pieces is the number
        // of occurrences plus one; subtracting one gives the request count, here 1.
        assertEquals(1, asked().split("full screen video codeId=full", -1).length - 1);
        // Then the notes screen asks (the full screen ad is shown once per launch): it goes on,
        // and the main screen and its fragment, also listening, do not.
        Activity notes = Robolectric.buildActivity(NoteActivity.class, next).setup().get();
        // The right top-bar button triggers the full screen ad flow on the notes screen before it
        // moves on.
        notes.findViewById(R.id.topbar_right_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NoteEditActivity.class.getName(), shadowOf(notes).getNextStartedActivity().getComponent().getClassName());
        // The count is still one, so the notes screen went on to NoteEditActivity without a second
        // full screen request.
        assertEquals(1, asked().split("full screen video codeId=full", -1).length - 1);
        // The main screen's earlier start was already taken by tapNotesEntry, so null means the ad
        // close started nothing more from it.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void suppressedAdsAskNothingAndGoStraightOn() {
        // With ads suppressed, no load is logged and the entry opens NoteActivity directly.
        AdConfig.adSuppressed = true;
        MainActivity main = main();
        Intent next = tapNotesEntry(main);
        assertEquals(NoteActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", asked());
    }
}
