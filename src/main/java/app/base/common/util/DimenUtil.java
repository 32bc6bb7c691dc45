/*
 * Converts dp to pixels by the screen density, rounded: 10 dp at density 2.75 gives 27.5, which
 * rounds to 28.
 */
package app.base.common.util;

import android.content.Context;

public class DimenUtil {

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
