/*
 * Rules of one ceremony of the ad maker under the names the ad maker's Java screens use, as
 * FormScreens decides them: whether the audience can be chosen (isFeatureActive: the ceremony
 * type offers both venues), whether the men's venue is included (isValidForSubmit) and whether the
 * women's venue is (isNotStepTwo). Audience types: 1 men and women, 2 men only, 3 women only. It
 * also builds the compatibility shell: a plain header with the title and a back button.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;

public final class AdMakerRules {
    private AdMakerRules() {
    }

    /** Whether the audience can be chosen: the ceremony type offers both venues (FormScreens.isValidForSubmit). */
    public static boolean isFeatureActive(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return FormScreens.Companion.isValidForSubmit(activity, ceremony);
    }

    /** Whether the men's venue is included (FormScreens.isNotStepThree). */
    public static boolean isValidForSubmit(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return FormScreens.Companion.isNotStepThree(activity, ceremony);
    }

    /** Whether the women's venue is included (FormScreens.isNotStepTwo). */
    public static boolean isNotStepTwo(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return FormScreens.Companion.isNotStepTwo(activity, ceremony);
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
