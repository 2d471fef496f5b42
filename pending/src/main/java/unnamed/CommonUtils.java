/*
 * Small helpers of the screens: equality, the lateinit check, joining text, styling a text view,
 * a row layout, hiding the keyboard and saving the signed-in user.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AccountActivity;

import java.util.Objects;

import org.json.JSONObject;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        TypefaceCompatBase.throwUninitialized(propertyName);
    }

    /** Adds the second error to the first as suppressed, unless they are the same throwable. */
    public static void addSuppressedSafely(Throwable error, Throwable other) {
        if (error != other) {
            error.addSuppressed(other);
        }
    }

    public static String prefixed(String prefix, String text) {
        return prefix + text;
    }

    public static String joinParts(String first, String separator, String second) {
        return first + separator + second;
    }

    public static void styleText(float sizeSp, TextView view, int color, int gravity, int textDirection) {
        RegexUtils.applyTextStyle(sizeSp, view, color, gravity, textDirection);
    }

    /** A linear layout with the orientation, layout direction and gravity given. */
    public static LinearLayout createRowLayout(Context context, int orientation, int layoutDirection, int gravity) {
        return RegexUtils.createGroup(context, orientation, layoutDirection, gravity);
    }

    /** Hides the soft keyboard of the focused view, if any. */
    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void saveSessionUser(AccountActivity activity, JSONObject user) {
        TypefaceCompatBase.saveSessionUser(activity, user);
    }
}
