/*
 * View helpers of the screens built in code: dp to pixels, a click action on a view, and a packed
 * Compose colour turned into an ARGB int.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ViewBasics {
    private ViewBasics() {
    }

    /** dp in pixels for the context's display, rounded. */
    public static int m(Context context, int dp) {
        return ViewUtils.dp(context, dp);
    }

    /** Runs action (a click listener or a function) when view is clicked. */
    public static void P(View view, Object action) {
        ViewUtils.setClickAction(view, action);
    }

    /** The ARGB int of a packed colour whose top 32 bits hold the sRGB ARGB value. */
    public static int R(long color) {
        return (int) (color >>> 32);
    }
}
