/*
 * Converts dp and sp to whole pixels with the system display metrics; 1.5 dp at density 2 rounds
 * to 3 px.
 */
package utils;

import android.content.res.Resources;

/**
 * Sizes in pixels of the screen.
 */
public class DensityUtil {
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int spToPx(float sp) {
        return Math.round(sp * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }
}
