/*
 * What the chosen ad category says about its ceremonies: the category itself, the ceremony type
 * of a ceremony (by phase id), how many ceremonies it needs (as many as the form builds) and
 * whether a ceremony type shows start and end times (the type's "visibility" flags; hidden unless
 * set for digital obituaries).
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CeremonyConfig {
    private CeremonyConfig() {
    }

    /** The selected category (categoryId) among the loaded categories, or null. */
    public static CategoryItem getCategory(AdMakerActivity activity) {
        int categoryId = activity.getCategoryId();
        if (categoryId <= 0 || activity.categoryOptions == null) {
            return null;
        }
        for (Object option : activity.categoryOptions) {
            if (option instanceof CategoryItem && ((CategoryItem) option).id == categoryId) {
                return (CategoryItem) option;
            }
        }
        return null;
    }

    static JSONArray types(CategoryItem category) {
        if (category == null || category.data == null) {
            return new JSONArray();
        }
        for (String key : new String[]{"ceremony_types", "types", "phases"}) {
            JSONArray array = category.data.optJSONArray(key);
            if (array != null) {
                return array;
            }
        }
        return new JSONArray();
    }

    /** The ceremony type of the selected category whose id is the ceremony's phase id, or null. */
    public static CategoryItem findType(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        JSONArray array = types(getCategory(activity));
        for (int i = 0; i < array.length(); i++) {
            JSONObject type = array.optJSONObject(i);
            if (type != null && type.optInt("id") == ceremony.phaseId) {
                return new CategoryItem(type.optInt("id"), type.optString("name", type.optString("title", "")), type);
            }
        }
        return null;
    }

    /** Ceremonies the category needs: as many as the form builds for it (AdMakerHelpers.ceremonyCount). */
    public static int getRequiredCount(AdMakerActivity activity, CategoryItem category) {
        return AdMakerHelpers.ceremonyCount(activity, category);
    }

    public static boolean isStartTimeVisible(AdMakerActivity activity, CategoryItem type, String typeName) {
        return DigitalObituaryController.isFieldVisible(type, "start_time", false);
    }

    public static boolean isEndTimeVisible(AdMakerActivity activity, CategoryItem type, String typeName) {
        return DigitalObituaryController.isFieldVisible(type, "end_time", false);
    }

    /** The ceremony types the category offers, in order (as the ceremony list is synced to them). */
    public static java.util.List<CategoryItem> forAnnouncement(CategoryItem category) {
        return CollectionUtils.ceremonyTypes(category);
    }
}
