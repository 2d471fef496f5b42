/*
 * Result of the banner maker's contacts pick (a phone entry from the contacts provider): the
 * number is read from the picked row and put into the first empty recipient field, adding a field
 * when all are filled and fewer than five are shown. The in-flight flag is always cleared; a
 * cancelled pick changes nothing else, and an unreadable row shows a toast.
 */
package unnamed;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import ir.syromex.app.BannerMakerActivity;

public final class ContactPhoneCallback implements ResultCallback4 {
    public final BannerMakerActivity activity;

    public ContactPhoneCallback(BannerMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        BannerMakerActivity activity = this.activity;
        activity.isRefreshing = false;
        if (!(result instanceof ActivityOutcome) || activity.isFinishing()) {
            return;
        }
        ActivityOutcome outcome = (ActivityOutcome) result;
        Uri row = outcome.resultCode == Activity.RESULT_OK && outcome.data != null ? outcome.data.getData() : null;
        if (row == null) {
            return;
        }
        String number = null;
        try (Cursor cursor = activity.getContentResolver().query(row,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                number = cursor.getString(0);
            }
        } catch (RuntimeException unreadable) {
            number = null;
        }
        String digits = number == null ? "" : DigitNormalizer.normalize(number).replaceAll("[^0-9+]", "");
        if (digits.isEmpty()) {
            Toast.makeText(activity, "\u0634\u0645\u0627\u0631\u0647 \u0627\u06cc\u0646 \u0645\u062e\u0627\u0637\u0628 \u062e\u0648\u0627\u0646\u062f\u0647 \u0646\u0634\u062f\u061b \u0634\u0645\u0627\u0631\u0647 \u0631\u0627 \u062f\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (digits.startsWith("+98")) {
            digits = "0" + digits.substring(3);
        }
        EditText free = firstEmpty(activity.getRecipientFields());
        if (free == null && activity.recipientCount < PhoneFieldHelper.MAX_RECIPIENTS) {
            activity.recipientCount++;
            PhoneFieldHelper.buildPhoneFields(activity, true);
            free = firstEmpty(activity.getRecipientFields());
        }
        if (free != null) {
            free.setText(digits);
        }
    }

    private static EditText firstEmpty(View view) {
        if (view instanceof EditText) {
            CharSequence text = ((EditText) view).getText();
            return text == null || text.toString().trim().isEmpty() ? (EditText) view : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEmpty(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
