/*
 * Screen view helpers: the account screen's residence field and the line under it, the ticket
 * form's attachment line and remove button, and launching a coroutine block in a screen's scope.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.TicketComposeActivity;

public final class ActivityHelpers {
    private ActivityHelpers() {
    }

    /**
     * Shows the chosen residence city (or the prompt to choose one) in the residence field, with
     * a matching description for screen readers.
     */
    public static void prepareResidenceField(AccountActivity activity) {
        String city = activity.getResidenceCityName$app();
        boolean chosen = activity.getResidenceCityId$app() > 0 && city != null && city.trim().length() > 0;
        String province = activity.getResidenceProvinceName$app();
        String label = chosen ? city + (province != null && province.trim().length() > 0 ? "\u060c " + province : "") : "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631";
        View layout = activity.getResidenceLayout();
        android.widget.EditText field = findField(layout);
        if (field != null) {
            field.setText(label);
            field.setTextColor(chosen ? Colors.textPrimary : Colors.textHint);
        }
        layout.setContentDescription("\u0634\u0647\u0631 \u0645\u062d\u0644 \u0633\u06a9\u0648\u0646\u062a: " + label);
    }

    private static android.widget.EditText findField(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = findField(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Makes the line under the residence field visible with its neutral style, ready for text. */
    public static void prepareStateText(AccountActivity activity) {
        android.widget.TextView line = activity.getStateText();
        line.setVisibility(View.VISIBLE);
        line.setTextColor(Colors.caption);
        line.setText("");
    }

    /** The ticket form's attachment line and remove button: the first commit's AppHelpers2.updateAttachmentUi. */
    public static void updateAttachmentUi(TicketComposeActivity activity) {
        AppHelpers2.updateAttachmentUi(activity);
    }

    public static Object launch(Object scope, Object context, Object start, Object block, int mask) {
        return kw.p(scope, context, start, block, mask);
    }
}
