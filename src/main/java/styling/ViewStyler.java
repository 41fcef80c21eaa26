/*
 * Scales a view's fixed layout width and height, in place on its LayoutParams, by the ratio of the
 * real screen size to a 1920 by 1080 reference.
 */
package styling;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fits fixed view sizes, laid out for a 1920 x 1080 TV screen, to the screen the app runs on.
 */
public class ViewStyler {

    /**
     * Bit 1 of attrs scales the width, bit 2 the height. base 1 scales by the screen's width, 2 by
     * its height, 3 the width by the width and the height by the height. MATCH_PARENT and
     * WRAP_CONTENT stay.
     */
    public static void style(View view, int attrs, int base) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params is left as it is.
        if (params == null) {
            return;
        }
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        float byWidth = metrics.widthPixels / 1920f;
        float byHeight = metrics.heightPixels / 1080f;
        // Only positive sizes are scaled, since MATCH_PARENT and WRAP_CONTENT are negative
        // constants. Example: on a 1280 x 720 screen, a 300-pixel width scaled by width becomes
        // 300 * 1280 / 1920 = 200.
        if ((attrs & 1) != 0 && params.width > 0) {
            params.width = Math.round(params.width * ((base & 1) != 0 ? byWidth : byHeight));
        }
        if ((attrs & 2) != 0 && params.height > 0) {
            params.height = Math.round(params.height * ((base & 2) != 0 ? byHeight : byWidth));
        }
        // Setting the params back makes the view request a new layout with the scaled sizes.
        view.setLayoutParams(params);
    }
}
