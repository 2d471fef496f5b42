/*
 * Helpers of the ad-maker and sign-in screens: the root's system-bar padding, a loading view and
 * the first present of several JSON keys.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import org.json.JSONObject;

public final class SupportUtils {
    private SupportUtils() {
    }

    /** Pads root by the system-bar insets of activity's window; consume stops them at root. */
    public static void applyRootInsets(Activity activity, View root, boolean consume) {
        UiHelper.padSystemBars(root, consume);
    }

    /** A centred spinner with the message under it. */
    public static LinearLayout loadingView(Activity activity, String message) {
        return AppUiHelpers.buildLoadingView(activity, message);
    }

    public static String optFirstString(JSONObject object, String[] keys, String fallback) {
        return JsonUtils.firstString(object, keys, fallback);
    }
}
