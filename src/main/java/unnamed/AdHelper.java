/*
 * Ad and banner maker helpers. Ad maker: the chosen category item, the ad item of a ceremony, its
 * final price and price formatting, and whether a ceremony's start and end times are asked for.
 * Banner maker: the submit button's enabled state, whether a template text is filled, the combo
 * fields (options loaded from the server, the stored text selected) and the clear button of a
 * text field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdHelper {
    private AdHelper() {
    }

    private static CategoryItem findOption(AdMakerActivity host, int id) {
        List options = host.categoryOptions;
        if (options == null || id <= 0) {
            return null;
        }
        for (Object option : options) {
            if (option instanceof CategoryItem && ((CategoryItem) option).id == id) {
                return (CategoryItem) option;
            }
        }
        return null;
    }

    /** The category item the ad maker has selected, or null. */
    public static CategoryItem findCurrentItem(AdMakerActivity host) {
        return findOption(host, host.getCategoryId());
    }

    /** The ad item of the ceremony's phase, or null. */
    public static CategoryItem findAdById(AdMakerActivity host, AdMakerCeremonyDraftState ceremony) {
        return findOption(host, ceremony.phaseId);
    }

    /** The item's final price ("final_price", else "price"), or null when it has none. */
    public static Number getFinalPrice(AdMakerActivity host, CategoryItem item) {
        if (item == null || item.json == null) {
            return null;
        }
        for (String key : new String[]{"final_price", "price"}) {
            Object value = item.json.opt(key);
            if (value instanceof Number) {
                return (Number) value;
            }
            if (value instanceof String && ((String) value).trim().matches("\\d+")) {
                return Long.valueOf(((String) value).trim());
            }
        }
        return null;
    }

    /** Groups the digits by thousands with the Persian separator, e.g. 1250000 → 1٬250٬000. */
    public static String formatNumber(AdMakerActivity host, long value) {
        return String.format(Locale.ROOT, "%,d", value).replace(',', '\u066C');
    }

    public static boolean shouldShowStartTime(AdMakerActivity host, CategoryItem ad, String phaseTitle) {
        return isFieldVisible(ad, "start_time", true);
    }

    public static boolean shouldShowEndTime(AdMakerActivity host, CategoryItem ad, String phaseTitle) {
        return isFieldVisible(ad, "end_time", false);
    }

    public static boolean isFieldVisible(CategoryItem item, String key, boolean fallback) {
        Object raw = item != null && item.json != null ? item.json.opt("visibility") : null;
        JSONObject visibility = null;
        if (raw instanceof JSONObject) {
            visibility = (JSONObject) raw;
        } else if (raw instanceof String) {
            try {
                visibility = new JSONObject((String) raw);
            } catch (Exception unparsable) {
                visibility = null;
            }
        }
        if (visibility == null || !visibility.has(key)) {
            return fallback;
        }
        Object value = visibility.opt(key);
        return Boolean.TRUE.equals(value) || Integer.valueOf(1).equals(value) || "1".equals(value) || "true".equals(value);
    }

    /** Submit is usable once a template is chosen and nothing is loading. */
    public static void updateEnabledStates(BannerMakerActivity activity) {
        if (activity.submitButton == null) {
            return;
        }
        boolean busy = activity.categoriesLoading || activity.templatesLoading || activity.adsLoading;
        boolean enabled = activity.selectedTemplate != null && !busy;
        activity.submitButton.setEnabled(enabled);
        activity.submitButton.setAlpha(busy ? 0.55f : 1.0f);
    }

    /** Whether the template's texts hold an entry under key with content (AdMakerHelpers.hasContent). */
    public static boolean hasContent(String key, JSONObject texts) {
        return texts != null && AdMakerHelpers.hasContent(key, texts);
    }

    /** Fills a combo field's spinner and selects the stored text of the field, else the placeholder. */
    public static void setupComboSpinner(Spinner spinner, ArrayList options, BannerMakerActivity activity, String key) {
        spinner.setAdapter(new OptionSpinnerAdapter(activity, options, 0));
        Object stored = activity.texts.get(key);
        int index = stored == null ? -1 : options.indexOf(stored);
        spinner.setSelection(index > 0 ? index : 0);
    }

    /**
     * Loads a combo field's options from the server ("cityComboBox" asks /v1/banner-combobox/city)
     * while the placeholder row covers the spinner; the answer's entries follow the placeholder
     * option, the stored text stays selected, and the spinner shows again.
     */
    public static void bindSpacerRow(final View spacer, FrameLayout wrapper, final Spinner spinner, final BannerMakerActivity activity,
                                     final String key, final ArrayList options, JSONObject json) {
        spacer.setVisibility(View.VISIBLE);
        spinner.setVisibility(View.INVISIBLE);
        String name = key.endsWith("ComboBox") ? key.substring(0, key.length() - "ComboBox".length()) : key;
        activity.getApiClient().client.get("/v1/banner-combobox/" + android.net.Uri.encode(name), Collections.emptyMap(), false, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return UnitValue.INSTANCE;
                }
                if (result instanceof OkResult) {
                    Object data = ((OkResult) result).data;
                    JSONArray items = data instanceof JSONArray ? (JSONArray) data
                            : data instanceof JSONObject ? ((JSONObject) data).optJSONArray("items") : null;
                    if (items != null) {
                        for (int i = 0; i < items.length(); i++) {
                            Object entry = items.opt(i);
                            String label = entry instanceof JSONObject
                                    ? JsonUtils2.optFirstString((JSONObject) entry, new String[]{"name", "title", "label", "value"}, "")
                                    : entry == null || entry == JSONObject.NULL ? "" : entry.toString();
                            if (label.trim().length() > 0 && !options.contains(label)) {
                                options.add(label);
                            }
                        }
                    }
                }
                setupComboSpinner(spinner, options, activity, key);
                spacer.setVisibility(View.GONE);
                spinner.setVisibility(View.VISIBLE);
                return UnitValue.INSTANCE;
            }
        });
    }

    /** The clear button shows only while the field has text; the text keeps clear of it. */
    public static void updatePlaceholderVisibility(EditText field, ImageView clearAction, BannerMakerActivity activity) {
        CharSequence text = field.getText();
        boolean empty = text == null || text.length() == 0;
        clearAction.setVisibility(empty ? View.GONE : View.VISIBLE);
        field.setPaddingRelative(DisplayUtils.dp(activity, 10), field.getPaddingTop(), DisplayUtils.dp(activity, empty ? 10 : 30), field.getPaddingBottom());
    }
}
