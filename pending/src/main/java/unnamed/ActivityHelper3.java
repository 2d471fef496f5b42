/*
 * Helpers of the ad maker and the main screen: the ad maker's draft bookkeeping (restore, store,
 * ceremony switching, redraw), the recipient numbers typed in the banner maker, merging newly
 * loaded ads into a list without duplicates, and the host view of the bottom navigation.
 * FailureResult extends it as a plain result base.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class ActivityHelper3 {
    public ActivityHelper3() {
    }

    public static void restoreAdMakerState(AppHost host, Bundle saved) {
        AdMakerState.restoreAdMakerState((AdMakerActivity) host, saved);
    }

    public static void saveAdMakerState(AppHost host) {
        AdMakerState.saveAdMakerState((AdMakerActivity) host);
    }

    /** Records the ceremony being edited, then stores the draft. */
    public static void saveAdMakerStateCurrent(AdMakerActivity activity) {
        AdMakerState.persist(activity);
    }

    public static void applyCeremonyState(AdMakerActivity activity) {
        AdMakerState.applyCeremonyState(activity);
    }

    public static void updateCurrentCeremony(AdMakerActivity activity) {
        AdMakerState.updateCurrentCeremony(activity);
    }

    /** Before another ceremony is selected: the one being edited keeps what was typed. */
    public static void onBeforeCeremonyChange(AdMakerActivity activity) {
        AdMakerState.updateCurrentCeremony(activity);
    }

    /** After ceremonyIndex changed: the newly selected ceremony is loaded into the form. */
    public static void onCeremonyChanged(AdMakerActivity activity) {
        AdMakerState.applyCeremonyState(activity);
    }

    /** Stores the draft with the new selection and redraws the form. */
    public static void refreshCeremonyState(AdMakerActivity activity) {
        AdMakerState.saveAdMakerState(activity);
        AdMakerHelpers2.renderAdMaker(activity);
    }

    /** Redraws the ad maker from the draft after the ceremony list changed. */
    public static void refreshDraftViews(AdMakerActivity activity) {
        AdMakerState.applyCeremonyState(activity);
        AdMakerHelpers2.renderAdMaker(activity);
    }

    /** Builds the current step with the compatibility form. */
    public static void buildAdMakerStep(AppHost host) {
        AdMakerCompat.buildAdMakerStepCompat((AdMakerActivity) host);
    }

    /** The numbers typed in the banner maker's recipient fields, in screen order. */
    public static ArrayList<String> collectEditTexts(BannerMakerActivity activity) {
        ArrayList<String> values = new ArrayList<>();
        collect(activity.getRecipientFields(), values);
        return values;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof EditText) {
            CharSequence text = ((EditText) view).getText();
            out.add(text == null ? "" : text.toString().trim());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The existing items followed by the new ones not already present (same id or ad_id). */
    public static List mergeUniqueItems(Context context, List existing, List items) {
        ArrayList merged = new ArrayList();
        Set<String> seen = new HashSet<>();
        for (List source : new List[]{existing, items}) {
            if (source == null) {
                continue;
            }
            for (Object item : source) {
                String key = item instanceof JSONObject ? ((JSONObject) item).optString("id", ((JSONObject) item).optString("ad_id", "")) : "";
                if (key.isEmpty()) {
                    key = String.valueOf(item);
                }
                if (seen.add(key)) {
                    merged.add(item);
                }
            }
        }
        return merged;
    }

    /**
     * Host view of a Compose part of the screen (the bottom navigation); Compose content is not
     * drawn in this build, so the host stays an empty frame tagged with its name.
     */
    public static View createComposeView(Context context, String tag, Object content) {
        FrameLayout host = new FrameLayout(context);
        host.setTag(tag);
        return host;
    }
}
