/*
 * Basic views of the ad maker's result screen: a padded vertical column, a text line of given
 * size, colour and weight, and a full-width action button (style 4 filled, 6 outlined). Each is the
 * first commit's builder of the same name in SyromexUtilKt.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

public final class BasicViews {
    private BasicViews() {
    }

    public static LinearLayout createVerticalLayout(AdMakerActivity activity, int paddingDp) {
        return SyromexUtilKt.createVerticalLayout(activity, paddingDp);
    }

    public static TextView createDefaultTextView(AdMakerActivity activity, String text, float sizeSp, int color, int flags) {
        return SyromexUtilKt.createDefaultTextView(activity, text, sizeSp, color, flags);
    }

    public static Button createActionButton(AdMakerActivity activity, String text, final ActionSupplier action, int style) {
        return SyromexUtilKt.createActionButton(activity, text, new Supplier() {
            @Override
            public Object invoke() {
                return action.invoke();
            }
        }, style);
    }
}
