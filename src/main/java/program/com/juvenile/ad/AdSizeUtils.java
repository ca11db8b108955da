/*
 * Converts screen pixel sizes to density-independent units by dividing by DisplayMetrics.density.
 */
package program.com.juvenile.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes for ad requests: the screen in px, express views in dp.
 */
public class AdSizeUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        return px2dp(context, getScreenWidth(context));
    }

    /**
     * Converts the given height rather than the screen's, so callers pass the pixel height they
     * want the ad to have.
     */
    public static float getExpressHeight(Context context, int screenHeightPx) {
        return px2dp(context, screenHeightPx);
    }

    private static float px2dp(Context context, int px) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Float division with no rounding: at a density of 2.75, 1080 px gives about 392.7 dp.
        return px / metrics.density;
    }
}
