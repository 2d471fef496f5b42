/*
 * The label of a contact message's status: waiting, answered or closed; other values are shown as
 * they come.
 */
package unnamed;

import java.util.Locale;

import ir.syromex.app.MainActivity;

public final class ContactStatus {
    private ContactStatus() {
    }

    public static String label(MainActivity activity, String status) {
        String value = status == null ? "" : status.strip().toLowerCase(Locale.ROOT);
        switch (value) {
            case "":
            case "new":
            case "open":
            case "pending":
                return "\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0627\u0633\u062e";
            case "answered":
            case "replied":
                return "\u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0634\u062f";
            case "closed":
            case "resolved":
                return "\u0628\u0633\u062a\u0647 \u0634\u062f";
            default:
                return status;
        }
    }
}
