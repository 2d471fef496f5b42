/*
 * Views of the searchable spinner's dialog: a padded vertical column and a styled single-line
 * search field, the first commit's SyromexUtilKt ones.
 */
package unnamed;

import android.widget.EditText;
import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;

public final class ViewBuilders {
    private ViewBuilders() {
    }

    public static LinearLayout createVerticalLayout(AdMakerActivity activity, int paddingDp) {
        return SyromexUtilKt.createVerticalLayout(activity, paddingDp);
    }

    public static EditText createStyledEditText(AdMakerActivity activity, String hint, String text) {
        return SyromexUtilKt.createStyledEditText(activity, hint, text);
    }
}
