/*
 * Text labels of list rows: the text in the app's body size and colour, with the given vertical
 * padding in dp.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class LabelFactory {
    private LabelFactory() {
    }

    public static TextView createLabel(Context context, String text, int paddingDp) {
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(14f);
        label.setTextColor(0xFF212121);
        int pad = Math.round(paddingDp * context.getResources().getDisplayMetrics().density);
        label.setPadding(0, pad, 0, pad);
        return label;
    }
}
