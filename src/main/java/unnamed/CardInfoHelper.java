/*
 * Adds the text rows of a banner card: whom the banner is for (bold) and who gave it (the banners
 * list adds its own donation date after them); the home's banner cards add the publication date.
 */
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class CardInfoHelper {
    private CardInfoHelper() {
    }

    public static void addInfoRow(LinearLayout column, JSONObject banner, String donorName, String title, float textSize) {
        if (title != null && title.trim().length() > 0) {
            TextView titleView = new TextView(column.getContext());
            titleView.setText(title);
            TextStyles.style(textSize + 1.0f, titleView, Colors.textPrimary, Gravity.START, 0);
            column.addView(titleView);
        }
        TextView donorView = new TextView(column.getContext());
        donorView.setText("\u0627\u0632 \u0637\u0631\u0641 " + donorName);
        TextStyles.style(textSize, donorView, Colors.textSecondary, Gravity.START, 4);
        column.addView(donorView);
    }

    /** The banner's publication date under its text rows, when the banner says (the home's banner cards). */
    public static void addDateRow(LinearLayout column, JSONObject banner, float textSize) {
        String date = JsonUtils2.optFirstString(banner, new String[]{"published_at", "created_at"}, "");
        if (date.length() >= 10) {
            TextView dateView = new TextView(column.getContext());
            dateView.setText(DateFormatter.format(date));
            TextStyles.style(textSize - 1.5f, dateView, Colors.caption, Gravity.START, 4);
            column.addView(dateView);
        }
    }
}
