/*
 * Screen helpers. Account screen: toasts, recomputing whether the form differs from what was
 * loaded, and the residence city id of a profile. Ads filter sheet of the main screen: the
 * labels of the current gender, ceremony and status filters, a filter row (title and current
 * value, tapping opens its choices), and the single-choice dialog of one filter.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import ir.syromex.app.AccountActivity;
import ir.syromex.app.MainActivity;

import java.util.List;

import org.json.JSONObject;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void showToast(Activity activity, String message) {
        UiHelper.showToast(activity, message);
    }

    /**
     * The account form's content as one text: names, email, national code, residence city,
     * gender, birthdate and the avatar choice. Two equal signatures mean an unchanged form.
     */
    public static String formSignature(AccountActivity activity) {
        StringBuilder out = new StringBuilder();
        for (android.widget.EditText field : new android.widget.EditText[]{activity.firstInput, activity.lastInput, activity.emailInput, activity.nationalInput}) {
            out.append(field == null || field.getText() == null ? "" : field.getText().toString().trim()).append('\u001f');
        }
        out.append(activity.getResidenceCityId$app()).append('\u001f');
        Object gender = activity.genderSpinner == null ? null : activity.genderSpinner.getSelectedItem();
        out.append(gender == null ? "" : gender.toString()).append('\u001f');
        String birthdate = activity.getBirthdateApi$app();
        out.append(birthdate == null ? "" : birthdate).append('\u001f');
        Object avatar = activity.getSelectedAvatar$app();
        out.append(avatar == null ? "" : avatar.toString()).append('\u001f');
        out.append(activity.getAvatarDeletePending$app());
        return out.toString();
    }

    /**
     * Marks the account form dirty when it differs from the form as loaded. The first call after
     * loading records the loaded form as the baseline.
     */
    public static void updateDirtyFlag(AccountActivity activity) {
        String current = formSignature(activity);
        String baseline = (String) activity.initialFormSignatureDelegate.getValue(AccountActivity.propertyRefs[1], activity);
        if (baseline == null || baseline.length() == 0) {
            activity.initialFormSignatureDelegate.setValue(AccountActivity.propertyRefs[1], current);
            activity.dirtyDelegate.setValue(AccountActivity.propertyRefs[12], Boolean.FALSE);
            return;
        }
        activity.dirtyDelegate.setValue(AccountActivity.propertyRefs[12], Boolean.valueOf(!baseline.equals(current)));
    }

    /** The residence city id of a profile ("city_id", else the id of its "city" object), 0 when none. */
    public static int getCityIdForProfile(AccountActivity activity, JSONObject profile) {
        if (profile == null) {
            return 0;
        }
        int id = JsonUtils2.optInt(profile, new String[]{"city_id", "residence_city_id"}, 0);
        if (id <= 0) {
            JSONObject city = profile.optJSONObject("city");
            id = city == null ? 0 : JsonUtils2.optInt(city, new String[]{"id", "city_id"}, 0);
        }
        return Math.max(id, 0);
    }

    /** Leaving the account screen (back, the toolbar's arrow): the first commit's AppUiHelper.confirmLeaveEdit. */
    public static void confirmLeave(final AccountActivity activity) {
        AppUiHelper.confirmLeaveEdit(activity);
    }

    public static String genderLabel(MainActivity activity, String key) {
        return AppUiHelper.genderLabel(activity, key);
    }

    public static String ceremonyLabel(MainActivity activity, String key) {
        return AppUiHelper.ceremonyTypeLabel(activity, key);
    }

    public static String statusLabel(MainActivity activity, String key) {
        return AppUiHelper.ceremonyStatusLabel(activity, key);
    }

    /** The first commit's filter row, AppUiHelper.addInfoRow ("title: value"); a tap runs onClick. */
    public static void addFilterRow(LinearLayout layout, MainActivity activity, String title, String value, final DialogAction onClick) {
        AppUiHelper.addInfoRow(layout, activity, title, value, new ds0() {
            @Override
            public Object a() {
                return onClick.invoke();
            }
        });
    }

    /**
     * options are (key, label) pairs; the current key is checked, and picking an entry hands its
     * key to onPick and closes the dialog.
     */
    public static void showChoiceDialog(MainActivity activity, String title, final List options, String currentKey, final Callback onPick) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String[] labels = new String[options.size()];
        int checked = -1;
        for (int i = 0; i < options.size(); i++) {
            StatRow option = (StatRow) options.get(i);
            labels[i] = String.valueOf(option.second);
            if (String.valueOf(option.first).equals(currentKey == null ? "" : currentKey)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onPick.invoke(((StatRow) options.get(which)).first);
                    }
                })
                .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                .show();
    }
}
