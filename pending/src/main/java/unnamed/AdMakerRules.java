/*
 * Rules of one ceremony of the ad maker: whether its phase lets the user choose the audience
 * (isFeatureActive), whether it has a men's venue (isValidForSubmit: unless for women only) and
 * a separate women's venue (isNotStepTwo: only when the audience choice applies and it is not
 * for men only). Audience types: 1 men and women, 2 men only, 3 women only. It also builds the
 * compatibility shell: a plain header with the title and a back button.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMakerRules {
    private AdMakerRules() {
    }

    /** The JSON of the ceremony's phase within the selected ad category, or null. */
    static JSONObject phaseOf(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        if (activity.categoryOptions == null) {
            return null;
        }
        for (Object option : activity.categoryOptions) {
            if (option instanceof CategoryItem && ((CategoryItem) option).id == activity.getCategoryId()) {
                JSONObject data = ((CategoryItem) option).data;
                for (String key : new String[]{"phases", "ceremony_types", "types"}) {
                    JSONArray phases = data.optJSONArray(key);
                    for (int i = 0; phases != null && i < phases.length(); i++) {
                        JSONObject phase = phases.optJSONObject(i);
                        if (phase != null && phase.optInt("id") == ceremony.phaseId) {
                            return phase;
                        }
                    }
                }
            }
        }
        return null;
    }

    public static boolean isFeatureActive(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        JSONObject phase = phaseOf(activity, ceremony);
        if (phase == null) {
            return false;
        }
        for (String key : new String[]{"audience_type", "has_audience", "audience"}) {
            Object value = phase.opt(key);
            if (value != null) {
                return Boolean.TRUE.equals(value) || "1".equals(String.valueOf(value)) || "true".equals(String.valueOf(value));
            }
        }
        return false;
    }

    public static boolean isValidForSubmit(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return !isFeatureActive(activity, ceremony) || ceremony.audienceType != 3;
    }

    public static boolean isNotStepTwo(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return isFeatureActive(activity, ceremony) && ceremony.audienceType != 2;
    }

    /** Replaces the screen with the compatibility shell: a header (title, back) as its first child. */
    public static void buildAdRegistrationViewCompat(final AdMakerActivity activity) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        root.setBackgroundColor(0xFFF5F5F5);
        root.setFitsSystemWindows(true);
        FrameLayout header = new FrameLayout(activity);
        header.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(activity);
        title.setText("ثبت اعلامیه");
        title.setTextSize(15f);
        title.setTextColor(0xFF212121);
        title.setGravity(Gravity.CENTER);
        header.addView(title, new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
        ImageView back = new ImageView(activity);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        int pad = AdMakerSections.dp(activity, 13);
        back.setPadding(pad, pad, pad, pad);
        back.setContentDescription("بازگشت");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!activity.getOnBackPressedDispatcher().dispatch()) {
                    activity.finish();
                }
            }
        });
        int size = AdMakerSections.dp(activity, 50);
        header.addView(back, new FrameLayout.LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        root.addView(header, new LinearLayout.LayoutParams(-1, size));
        activity.shell = root;
        activity.setContentView(root);
    }
}
