/*
 * Shared UI helpers of the app screens: toasts and acknowledgement messages, rounded
 * backgrounds, a bottom sheet holding a layout, Persian display of API dates, a single-choice
 * options dialog, the ad maker's time chooser, API date parsing, and a not-null precondition.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import ir.syromex.app.AdMakerActivity;

import java.util.List;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static void showToast(Context context, String message) {
        if (message != null && !message.trim().isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public static void showMessage(Context context, String message) {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("باشه", null).show();
    }

    /** A rounded rectangle of fill colour, corner radius (dp) and optional stroke (colour, width in dp). */
    public static GradientDrawable roundedBackground(Context context, int fillColor, float radiusDp, Integer strokeColor, int strokeWidthDp) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(radiusDp * density);
        if (strokeColor != null && strokeWidthDp > 0) {
            drawable.setStroke(Math.max(1, Math.round(strokeWidthDp * density)), strokeColor);
        }
        return drawable;
    }

    /** Shows the layout in a bottom sheet no taller than maxHeightDp; returns the sheet. */
    public static Dialog createSheet(Activity activity, View layout, int maxHeightDp) {
        Dialog sheet = new Dialog(activity);
        sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.setBackground(roundedBackground(activity, 0xFFFFFFFF, 18f, null, 0));
        sheet.setContentView(scroll);
        Window window = sheet.getWindow();
        if (window != null) {
            int maxHeight = Math.round(maxHeightDp * activity.getResources().getDisplayMetrics().density);
            int screen = activity.getResources().getDisplayMetrics().heightPixels;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, Math.min(maxHeight, (int) (screen * 0.9f)));
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        sheet.show();
        return sheet;
    }

    /** The Gregorian API date as a Jalali date in Persian digits ("۱۴۰۳/۰۱/۰۵"), or the text itself when it is no date. */
    public static String displayDate(Context context, String apiDate) {
        CivilDate date = parseAdTemplate(context, apiDate);
        if (date == null) {
            return apiDate == null ? "" : apiDate;
        }
        return JalaliCalendar.fromGregorian(date.year, date.month, date.day).format();
    }

    /** The API date ("yyyy-MM-dd") as a CivilDate, or null when it is blank or no valid date. */
    public static CivilDate parseAdTemplate(Context context, String apiDate) {
        try {
            DateParts parts = DateParser.parse(apiDate);
            java.util.Calendar check = new java.util.GregorianCalendar(parts.year, parts.month - 1, parts.day);
            check.setLenient(false);
            check.getTime();
            return new CivilDate(parts.year, parts.month, parts.day);
        } catch (Exception invalid) {
            return null;
        }
    }

    /** Single-choice dialog of (value, label) options with the selected value checked; the choice's value goes to onChosen. */
    public static void showOptionsDialog(Activity activity, String title, final List options, String selectedValue, final Callback onChosen) {
        String[] labels = new String[options.size()];
        int checked = -1;
        for (int i = 0; i < options.size(); i++) {
            CityItem option = (CityItem) options.get(i);
            labels[i] = String.valueOf(option.second);
            if (String.valueOf(option.first).equals(selectedValue)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity).setTitle(title)
                .setSingleChoiceItems(labels, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        onChosen.invoke(((CityItem) options.get(which)).first);
                    }
                })
                .setNegativeButton("انصراف", null)
                .show();
    }

    /**
     * The ad maker's time chooser, built from the first commit's parts in the Persian date
     * picker's shell: a live "HH:MM" preview (ObfuscatedHelpers.updateTimeText, refreshed by
     * ValueChangeListener on each turn) above the hour (0-23) and minute (0-59) wheels of
     * ObfuscatedHelpers.addNumberPicker, starting at hour:minute; the chosen hour and minute go to
     * onPicked.
     */
    public static void showTimePickerDialog(AdMakerActivity activity, int hour, int minute, final BinaryFunction onPicked) {
        LinearLayout column = UiFactory.verticalLayout(activity, 16);
        TextView preview = UiFactory.textView(activity, "", 22f, ResourceIds.accentColorInt, true, Gravity.CENTER);
        column.addView(preview, new LinearLayout.LayoutParams(-1, -2));
        // Hours on the left of minutes, as the preview reads.
        LinearLayout row = UiFactory.horizontalLayout(activity, Gravity.CENTER);
        row.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        final NumberPicker hours = ObfuscatedHelpers.addNumberPicker(activity, row, "ساعت", 23, hour);
        final NumberPicker minutes = ObfuscatedHelpers.addNumberPicker(activity, row, "دقیقه", 59, minute);
        hours.setOnValueChangedListener(new ValueChangeListener(preview, hours, minutes, 0));
        minutes.setOnValueChangedListener(new ValueChangeListener(preview, hours, minutes, 1));
        ObfuscatedHelpers.updateTimeText(preview, hours, minutes);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
        rowParams.topMargin = AppUtils.dpToPx(activity, 12);
        column.addView(row, rowParams);
        new AlertDialog.Builder(activity).setTitle("انتخاب ساعت").setView(column)
                .setNegativeButton("انصراف", null)
                .setPositiveButton("تأیید", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPicked.update(hours.getValue(), minutes.getValue());
                    }
                })
                .show();
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** Marks whether the account form differs from what was saved (see ActivityUtils.updateDirtyFlag). */
    public static void updateDirtyFlag(ir.syromex.app.AccountActivity activity) {
        ActivityUtils.updateDirtyFlag(activity);
    }

    /** A rounded rectangle whose four corners all have the given radius (x and y packed in one long). */
    public static RoundRect createCornerRadii(float left, float top, float right, float bottom, long radius) {
        return new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
    }

    /**
     * True when the four corners are the same and each is circular (equal x and y halves), so the
     * shape can be drawn as a plain round rect without a path.
     */
    public static boolean allCornerRadiiEqual(RoundRect rect) {
        long corner = rect.topLeftRadius;
        return corner == rect.topRightRadius && corner == rect.bottomRightRadius && corner == rect.bottomLeftRadius
                && (int) (corner >>> 32) == (int) corner;
    }

    /**
     * The name of a place the ad maker has picked (for the form or a draft ceremony's gatherings)
     * under placeId, or null when no picked place has that id. No place id (a private home, or no
     * men's gathering) has nothing to find: its name is empty.
     */
    public static String findPlace(ir.syromex.app.AdMakerActivity activity, int placeId) {
        if (placeId <= 0) {
            return "";
        }
        if (placeId == activity.getPlaceId()) {
            return String.valueOf(activity.getPlaceName());
        }
        if (placeId == activity.getWomenPlaceId()) {
            return String.valueOf(activity.getWomenPlaceName());
        }
        for (Object item : activity.getCeremonyState().ceremonies) {
            if (item instanceof AdMakerCeremonyDraftState) {
                AdMakerCeremonyDraftState draft = (AdMakerCeremonyDraftState) item;
                if (draft.placeId == placeId) {
                    return String.valueOf(draft.placeName);
                }
                if (draft.womenPlaceId == placeId) {
                    return String.valueOf(draft.womenPlaceName);
                }
            }
        }
        return null;
    }
}
