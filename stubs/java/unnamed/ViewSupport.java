/*
 * Stand-in for static helpers that the shipped build gathered in one class: the transition
 * code's registry of views (weak keys), an int clamp, and setting HTML text on a text view with
 * its links clickable.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap registry = new WeakHashMap();

    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static void applyHtml(Context context, TextView view, String source) {
        view.setText(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
