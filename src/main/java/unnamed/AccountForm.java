/*
 * The account form's reads for the Kotlin account screen: a profile's gender, residence city and
 * province, the residence field's text, a stored birthdate read as a Jalali date for display, and
 * the form's signature (the baseline and current value that the dirty check compares).
 */
package unnamed;

import ir.syromex.app.AccountActivity;
import java.util.GregorianCalendar;
import org.json.JSONObject;

public final class AccountForm {
    private AccountForm() {
    }

    public static String normalizeGender(AccountActivity activity, String value) {
        return AppUiHelper.normalizeGender(activity, value);
    }

    public static int profileCityId(AccountActivity activity, JSONObject profile) {
        return AppUiHelper.resolveCityId(activity, profile);
    }

    public static String profileCityName(AccountActivity activity, JSONObject profile) {
        return AppUiHelper.resolveCityName(activity, profile);
    }

    public static String profileProvinceName(AccountActivity activity, JSONObject profile) {
        return AppUiHelper.resolveProvinceName(activity, profile);
    }

    /** Writes the residence city and province names into the (tap-only) residence field. */
    public static void refreshCityField(AccountActivity activity) {
        AppUiHelper.updateResidenceInput(activity);
    }

    /** The form's current content as one text; equal texts mean an unchanged form. */
    public static String snapshot(AccountActivity activity) {
        return ActivityUtils.formSignature(activity);
    }

    /**
     * A stored birthdate ("yyyy-MM-dd", Gregorian as the API keeps it, any time part ignored) as
     * its Jalali date; null when blank or not a real calendar date.
     */
    public static JalaliDate parseDate(AccountActivity activity, String value) {
        if (value == null) {
            return null;
        }
        String text = DigitNormalizer.normalize(value).trim();
        int cut = text.indexOf('T');
        if (cut < 0) {
            cut = text.indexOf(' ');
        }
        if (cut >= 0) {
            text = text.substring(0, cut);
        }
        String[] parts = text.split("[-/]");
        if (parts.length != 3) {
            return null;
        }
        try {
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setLenient(false);
            calendar.clear();
            calendar.set(year, month - 1, day);
            calendar.getTimeInMillis(); // throws for a day or month out of range
            return AppHelpers2.gregorianToJalali(year, month, day);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
