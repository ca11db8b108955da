/*
 * Runs the app from its launcher intent against a local config server and records each screen it
 * reaches. After StartActivity is set up, a consent dialog that is showing is captured and
 * accepted. AppTestSupport.follow then moves from each activity to the next until it returns null.
 * Every screen is printed with its visible texts and saved as a numbered PNG. The server is
 * stopped in the finally block, however the run ends.
 */
package program.com.juvenile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import configserver.ConfigServer;
import program.com.juvenile.activity.StartActivity;

/**
 * The start command (see README): opens StartActivity as the launcher intent does, with the stubs/
 * config server answering, agrees to the consent dialog and, for each screen reached, prints the
 * activity and its visible texts and saves a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The path is relative to the working directory the test runs in.
     */
    private final File screens = new File("target/screens");
    private int count;

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        // The system property config, if set, replaces the default config file.
        AppTestSupport.startServer(new File(System.getProperty("config", AppTestSupport.CONFIG.getPath())));
        try {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("program.com.juvenile", StartActivity.class.getName());
            Activity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
            AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
            if (consent != null && consent.isShowing()) {
                show("StartActivity (consent dialog)", consent.getWindow().getDecorView());
                consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            while ((activity = AppTestSupport.follow(activity)) != null) {
                Activity current = activity;
                show(current.getClass().getSimpleName(), current.getWindow().getDecorView());
                // Waits until the current screen has queued the start of another activity; peek
                // leaves that intent in the queue.
                AppTestSupport.idleUntil(() -> shadowOf(current).peekNextStartedActivity() != null);
            }
        } finally {
            ConfigServer.stop();
        }
    }

    private void show(String name, View root) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("SCREEN " + name + ": " + AppTestSupport.visibleTexts(root));
        // Bitmap.createBitmap rejects a zero size, so an unmeasured view still gets a 1 by 1
        // bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Files are numbered in visit order and named by the first word, e.g. "StartActivity
        // (consent dialog)" as the first screen gives 1-StartActivity.png.
        File png = new File(screens, (++count) + "-" + name.split(" ")[0] + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png);
    }
}
