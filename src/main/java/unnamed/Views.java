/*
 * View factories of the banner and place screens: dp to pixels, a column, texts and labels, an
 * info row, and a rounded remote image of a banner.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class Views {
    private Views() {
    }

    public static int dpToPx(Context context, int dp) {
        return ViewUtils.dp(context, dp);
    }

    /** A vertical right-to-left column with padding dp on every side. */
    public static LinearLayout verticalLayout(Context context, int padding) {
        return CodeScreenViews.s0(context, padding);
    }

    /** A right-to-left text of size sp and colour, bold when asked, with the given gravity. */
    public static TextView createText(Context context, String text, float size, int color, boolean bold, int gravity) {
        return CodeScreenViews.o0(context, text, size, color, bold, gravity);
    }

    /**
     * An info-row text (right-aligned, top). mask is the default-arguments mask of the original
     * call: bit 16 keeps the regular face whatever bold says.
     */
    public static TextView createLabel(Context context, String text, float size, int color, boolean bold, int mask) {
        TextView view = CodeScreenViews.o0(context, text, size, color, bold && (mask & 16) == 0, 53);
        view.setLineSpacing(0.0f, 1.3f);
        return view;
    }

    /** A horizontal right-to-left row at least minHeight dp tall, its children centred vertically. */
    public static LinearLayout createRow(Context context, int minHeight) {
        LinearLayout row = CodeScreenViews.L(context, 16);
        row.setMinimumHeight(ViewUtils.dp(context, minHeight));
        return row;
    }

    /** The banner's image address, or null when it has none. */
    public static String imageUrl(JSONObject banner) {
        return CodeScreenViews.u(banner);
    }

    /** A width x height dp image with corners of radius dp showing url (a placeholder while none). */
    public static ImageView remoteImage(Context context, String url, int width, int height, int radius) {
        List<String> urls = url == null ? Collections.<String>emptyList() : Collections.singletonList(url);
        return CodeScreenViews.R(context, urls, ViewUtils.dp(context, width), ViewUtils.dp(context, height), radius, 2131165541);
    }
}
