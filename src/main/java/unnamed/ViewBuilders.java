/*
 * Views of the searchable spinner's dialog: a padded vertical column and a styled single-line
 * search field.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;

public final class ViewBuilders {
    private ViewBuilders() {
    }

    public static LinearLayout createVerticalLayout(AdMakerActivity activity, int paddingDp) {
        return BasicViews.createVerticalLayout(activity, paddingDp);
    }

    public static EditText createStyledEditText(Context context, String hint, String text) {
        EditText input = AdMakerSections.field(context, hint, text);
        input.setSingleLine(true);
        return input;
    }
}
