/*
 * Stand-in for HtmlCompat's API 24 call: HTML text to styled text (legacy mode).
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;

public class HtmlApi24 {
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
