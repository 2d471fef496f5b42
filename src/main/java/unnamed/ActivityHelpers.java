/*
 * Screen view helpers: the account screen's residence field and the line under it, the ticket
 * form's attachment line and remove button, and launching a coroutine block in a screen's scope.
 */
package unnamed;

import android.net.Uri;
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

    /**
     * The attachment line shows the attached file's name (or that there is none) and the remove
     * button is shown only with an attachment; both follow the submitting state.
     */
    public static void updateAttachmentUi(TicketComposeActivity activity) {
        Uri attachment = activity.getAttachment();
        String name = (String) activity.attachmentNameDelegate.getValue(TicketComposeActivity.delegates[1], activity);
        boolean submitting = ((Boolean) activity.submittingDelegate.getValue(TicketComposeActivity.delegates[4], activity)).booleanValue();
        android.widget.TextView status = activity.getAttachmentStatus();
        if (attachment != null) {
            status.setText("\u067e\u06cc\u0648\u0633\u062a: " + (name == null || name.length() == 0 ? "\u0641\u0627\u06cc\u0644 \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647" : name));
            status.setTextColor(Colors.textPrimary);
        } else {
            status.setText("\u067e\u06cc\u0648\u0633\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a.");
            status.setTextColor(Colors.textSecondary);
        }
        if (activity.removeAttachmentButton != null) {
            activity.removeAttachmentButton.setVisibility(attachment != null ? View.VISIBLE : View.GONE);
            activity.removeAttachmentButton.setEnabled(!submitting);
        }
    }

    public static Object launch(Object scope, Object context, Object start, Object block, int mask) {
        return kw.p(scope, context, start, block, mask);
    }
}
