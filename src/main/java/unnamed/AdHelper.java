/*
 * The first commit's call-site name of the ad and banner maker helpers that AdMakerHelpers.kt
 * holds: each function hands on to its AdMakerHelpers twin. Ad maker: the chosen category item,
 * the ceremony type of a ceremony, its final price and price formatting, and whether a ceremony's
 * start and end times are asked for. Banner maker: the controls' enabled state, whether a template
 * text is filled, the combo fields and the clear button of a text field.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.Spinner;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AdHelper {
    private AdHelper() {
    }

    /** The category item the ad maker has selected, or null. */
    public static CategoryItem findCurrentItem(AdMakerActivity host) {
        return AdMakerHelpers.findCurrentItem(host);
    }

    /** The ceremony type of the ceremony's phase among the selected category's types, or null. */
    public static CategoryItem findAdById(AdMakerActivity host, AdMakerCeremonyDraftState ceremony) {
        return AdMakerHelpers.findAdById(host, ceremony);
    }

    /** The item's final price ("final_price"), or null when it has none. */
    public static Number getFinalPrice(AdMakerActivity host, CategoryItem item) {
        return AdMakerHelpers.getFinalPrice(host, item);
    }

    public static String formatNumber(AdMakerActivity host, long value) {
        return AdMakerHelpers.formatNumber(host, value);
    }

    public static boolean shouldShowStartTime(AdMakerActivity host, CategoryItem ad, String phaseTitle) {
        return AdMakerHelpers.shouldShowStartTime(host, ad, phaseTitle);
    }

    public static boolean shouldShowEndTime(AdMakerActivity host, CategoryItem ad, String phaseTitle) {
        return AdMakerHelpers.shouldShowEndTime(host, ad, phaseTitle);
    }

    public static void updateEnabledStates(BannerMakerActivity activity) {
        AdMakerHelpers.updateEnabledStates(activity);
    }

    /** Whether the template's texts hold an entry under key with content (AdMakerHelpers.hasContent). */
    public static boolean hasContent(String key, JSONObject texts) {
        return texts != null && AdMakerHelpers.hasContent(key, texts);
    }

    public static void setupComboSpinner(Spinner spinner, ArrayList options, BannerMakerActivity activity, String key) {
        AdMakerHelpers.setupComboSpinner(spinner, options, activity, key);
    }

    public static void bindSpacerRow(SpacerView spacer, FrameLayout wrapper, Spinner spinner, BannerMakerActivity activity,
                                     String key, ArrayList options, JSONObject json) {
        AdMakerHelpers.setupSpinner(spacer, wrapper, spinner, activity, key, options, json);
    }

    public static void updatePlaceholderVisibility(EditTextField field, IconButton clearAction, BannerMakerActivity activity) {
        AdMakerHelpers.updatePlaceholderVisibility(field, clearAction, activity);
    }
}
