/*
 * Handles the result of a mosque list request for the ad maker. It closes the loading dialog,
 * turns each JSON item into an AdMakerVenueChoice, keeps only choices whose village id equals
 * cityFilter, drops repeated ids, and shows the rest in a searchable picker dialog. Two lists are
 * shared by the picker: unique holds every candidate and shown holds the visible ones. The
 * adapter, the search watcher and the click listener all work on these two lists. A failed request
 * or an empty result shows a message instead.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import ir.syromex.app.AdMakerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class MosquePickerCallback implements BinaryFunction {

    public final AdMakerActivity activity;
    public final ActivityContext dialog;
    /**
     * City id passed to forCity to narrow the raw list, and used as the fallback city_id for items
     * that have none.
     */
    public final int defaultCityId;
    /**
     * Compared with each choice's villageId, not its cityId, and a choice is kept only on an exact
     * match.
     */
    public final int cityFilter;
    /**
     * Passed on to the item click listener, which receives the picked choice.
     */
    public final AdMakerCallback listener;

    public MosquePickerCallback(final AdMakerActivity activity, final ActivityContext dialog, int defaultCityId, final int cityFilter, final AdMakerCallback listener) {
        this.activity = activity;
        this.dialog = dialog;
        this.defaultCityId = defaultCityId;
        this.cityFilter = cityFilter;
        this.listener = listener;
    }

    @Override
    public Object onMosquesLoaded(final Object result, final Object failure) {
        final List list = (List)result;
        final ApiError error = (ApiError)failure;
        // Works as a null check: a null result throws NullPointerException before any other step,
        // even when failure is set.
        list.getClass();
        final AdMakerActivity activity = this.activity;
        // Nothing is built on an activity that is finishing or destroyed.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        final ActivityContext dialog = this.dialog;
        // If the loading dialog is no longer showing, the result is dropped without any message.
        if (!dialog.isShowing()) {
            return UnitValue.INSTANCE;
        }
        // Errors from dismiss are swallowed so that the result is still handled.
        try {
            dialog.dismiss();
        }
        catch (final Throwable t) {}
        if (error == null) {
            final ConcurrentHashMap cache = AdBannerUtils.cache;
            final int defaultCityId = this.defaultCityId;
            final Iterable<JSONObject> cityItems = AdBannerUtils.forCity(defaultCityId, list);
            final ArrayList<AdMakerVenueChoice> choices = new ArrayList<AdMakerVenueChoice>();
            for (final JSONObject jsonObject : cityItems) {
                AdMakerVenueChoice choice;
                // The id comes from the first present key among id, place_id and mosque_id. Items
                // whose id is 0 or negative are skipped.
                final int placeId = JsonUtils.optInt(jsonObject, new String[] { "id", "place_id", "mosque_id" }, 0);
                if (placeId > 0) {
                    // If a field is missing, the name falls back to a fixed label, the address to
                    // an empty string, city_id to defaultCityId and village_id to 0.
                    choice = new AdMakerVenueChoice(placeId, JsonUtils.optString(jsonObject, new String[] { "mosque_name", "name", "title" }, "\u0645\u06a9\u0627\u0646 \u062b\u0628\u062a\u200c\u0634\u062f\u0647"), JsonUtils.optString(jsonObject, new String[] { "address", "mosque_address", "full_address" }, ""), JsonUtils.optInt(jsonObject, new String[] { "city_id" }, defaultCityId), JsonUtils.optInt(jsonObject, new String[] { "village_id" }, 0));
                }
                else {
                    choice = null;
                }
                if (choice != null) {
                    choices.add(choice);
                }
            }
            final ArrayList<AdMakerVenueChoice> matching = new ArrayList<AdMakerVenueChoice>();
            for (final AdMakerVenueChoice next : choices) {
                // Example: with cityFilter 0, only choices with village_id 0, or with no
                // village_id at all (which defaults to 0), are kept.
                if (next.villageId == this.cityFilter) {
                    matching.add(next);
                }
            }
            final HashSet seenIds = new HashSet();
            final ArrayList unique = new ArrayList();
            for (final AdMakerVenueChoice next2 : matching) {
                // HashSet.add returns false for an id already seen, so the first choice with each
                // id is kept and the list order stays the same.
                if (seenIds.add(next2.id)) {
                    unique.add(next2);
                }
            }
            // Shows a fixed message when no choice passes the filters, and no dialog is opened.
            if (unique.isEmpty()) {
                UiHelpers.showMessage(activity, "\u0645\u06a9\u0627\u0646 \u062b\u0628\u062a\u200c\u0634\u062f\u0647\u200c\u0627\u06cc \u0628\u0631\u0627\u06cc \u0634\u0647\u0631 \u06cc\u0627 \u0631\u0648\u0633\u062a\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u200c\u0634\u062f\u0647 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.");
                return UnitValue.INSTANCE;
            }
            final LinearLayout linearLayout = new LinearLayout(activity);
            // 1 is LinearLayout.VERTICAL, which puts the search box above the list.
            linearLayout.setOrientation(1);
            // 1 is View.LAYOUT_DIRECTION_RTL, so the children are laid out right to left.
            linearLayout.setLayoutDirection(1);
            linearLayout.setPadding(AdPreviewHelper.dp(activity, 16), AdPreviewHelper.dp(activity, 8), AdPreviewHelper.dp(activity, 16), AdPreviewHelper.dp(activity, 8));
            final EditText editText = new EditText(activity);
            editText.setHint("\u062c\u0633\u062a\u062c\u0648 \u062f\u0631 \u0646\u0627\u0645 \u0645\u0633\u062c\u062f \u06cc\u0627 \u0622\u062f\u0631\u0633");
            editText.setSingleLine(true);
            editText.setTextSize(14.0f);
            // 1 is InputType.TYPE_CLASS_TEXT, for plain single-line text.
            editText.setInputType(1);
            editText.setPadding(AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 10), AdPreviewHelper.dp(activity, 12), AdPreviewHelper.dp(activity, 10));
            final ListView listView = new ListView(activity);
            listView.setDivider(new ColorDrawable(AppColors.divider));
            listView.setDividerHeight(AdPreviewHelper.dp(activity, 1));
            listView.setVerticalScrollBarEnabled(true);
            // -1 is MATCH_PARENT for the width, and the height is a fixed 52dp. The list below it
            // is fixed at 360dp.
            final LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(activity, 52));
            searchParams.bottomMargin = AdPreviewHelper.dp(activity, 8);
            linearLayout.addView(editText, searchParams);
            linearLayout.addView(listView, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dp(activity, 360)));
            // shown starts as a copy of unique, so filtering can change shown while unique keeps
            // the full set.
            final ArrayList shown = new ArrayList(unique);
            final AdListAdapter adapter = new AdListAdapter(shown, activity);
            listView.setAdapter(adapter);
            // Applies the filter once with an empty query before the dialog opens.
            ViewUtils.filterItems(shown, unique, adapter, "");
            final AlertDialogBuilder builder = new AlertDialogBuilder(activity);
            final DialogParams dialogParams = (DialogParams)builder.params;
            dialogParams.title = "\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0633\u062c\u062f / \u0645\u062d\u0644 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc";
            dialogParams.view = linearLayout;
            builder.setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null);
            // The dialog is created before the click listener because that listener is given the
            // dialog.
            final ActivityContext create = builder.create();
            // Positions are looked up in shown, the same list the adapter displays, so clicks
            // match what is visible after a search.
            listView.setOnItemClickListener(new MosqueItemClickListener(shown, create, this.listener, 0));
            editText.addTextChangedListener(new MosqueSearchWatcher(shown, unique, adapter, 0));
            create.show();
        }
        else {
            // Any request error gives a single fixed message, and the error details are not shown.
            UiHelpers.showMessage(activity, "\u062f\u0631\u06cc\u0627\u0641\u062a \u0641\u0647\u0631\u0633\u062a \u0645\u06a9\u0627\u0646\u200c\u0647\u0627 \u0645\u0645\u06a9\u0646 \u0646\u0634\u062f.");
        }
        return UnitValue.INSTANCE;
    }
}
