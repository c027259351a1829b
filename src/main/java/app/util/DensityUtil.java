/*
 * Converts dp to pixels using the display density, reads the screen width, and detaches a view
 * from a ViewGroup parent when it has one.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class DensityUtil {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 1.5, 3 dp is 4.5 px, which becomes 5.
        return (int) (dpToPx(context, dp) + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
