/*
 * Layout of the banner maker's entry dialog (the sympathy gift choices): the descriptions under
 * the three choices (banner, Quran gifts, charities), and sizes scaled to the screen (scale) and,
 * for text boxes, to the font scale.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SympathyLayout {
    public static final List descriptions = Collections.unmodifiableList(Arrays.asList(
            "بنر تسلیت به نام شما برای خانواده متوفی",
            "اهدای قرآن به یاد و نیت متوفی",
            "کمک به مؤسسات خیریه به یاد متوفی"));

    private SympathyLayout() {
    }

    public static int dp(Context context, float scale, int dp) {
        return Math.round(dp * scale * context.getResources().getDisplayMetrics().density);
    }

    public static int fontDp(float fontScale, Context context, float scale, int dp) {
        return Math.round(dp * scale * fontScale * context.getResources().getDisplayMetrics().density);
    }

    public static TextView createText(Context context, float scale, String text, float sizeSp, int color, boolean bold) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(sizeSp * scale);
        view.setTextColor(color);
        view.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        view.setIncludeFontPadding(false);
        if (bold) {
            view.setTypeface(view.getTypeface(), Typeface.BOLD);
        }
        return view;
    }
}
