/*
 * The introduction shown once after sign-in: three pages (the page is kept in the activity and in
 * the "syromex_post_login_introduction" preferences, where the back key and start-up routing read
 * it), each with a title, a short text, a page indicator and a button to the next page; the last
 * page's button, and the skip link, finish the introduction.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import ir.syromex.app.OnboardingActivity;

public final class OnboardingIntroduction {
    public static final int LAST_PAGE = 2;

    private static final String[] TITLES = {
            "\u0628\u0647 \u062d\u0633\u0627\u0628 \u062e\u0648\u062f \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f",
            "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627 \u0648 \u0645\u0631\u0627\u0633\u0645",
            "\u06cc\u0627\u062f\u0622\u0648\u0631\u0647\u0627 \u0648 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
    };

    private static final String[] TEXTS = {
            "\u062d\u0633\u0627\u0628 \u0634\u0645\u0627 \u0622\u0645\u0627\u062f\u0647 \u0627\u0633\u062a. \u062f\u0631 \u0686\u0646\u062f \u0642\u062f\u0645 \u06a9\u0648\u062a\u0627\u0647 \u0628\u0627 \u0628\u062e\u0634\u200c\u0647\u0627\u06cc \u0627\u0635\u0644\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0622\u0634\u0646\u0627 \u0634\u0648\u06cc\u062f.",
            "\u0627\u0639\u0644\u0627\u0645\u06cc\u0647\u200c\u0647\u0627 \u0648 \u0645\u0631\u0627\u0633\u0645 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0628\u06cc\u0646\u06cc\u062f \u0648 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u062a\u0627\u0632\u0647 \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f.",
            "\u0628\u0631\u0627\u06cc \u0645\u0631\u0627\u0633\u0645\u200c\u0647\u0627 \u06cc\u0627\u062f\u0622\u0648\u0631 \u0628\u06af\u0630\u0627\u0631\u06cc\u062f \u0648 \u0627\u0632 \u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627\u06cc \u062a\u0627\u0632\u0647 \u0628\u0627\u062e\u0628\u0631 \u0634\u0648\u06cc\u062f.",
    };

    private OnboardingIntroduction() {
    }

    /** Shows the activity's current introduction page. */
    public static void render(final OnboardingActivity activity) {
        activity.setStage(OnboardingStep.INTRODUCTION);
        final int page = Math.max(0, Math.min(LAST_PAGE, activity.introductionPage));
        activity.introductionPage = page;

        CityItem card = ActivityHelper2.buildDialogCard(activity, TITLES[page], TEXTS[page], null, 0, 56);
        LinearLayout root = (LinearLayout) card.first;
        LinearLayout body = (LinearLayout) card.second;

        LinearLayout dots = new LinearLayout(activity);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        int size = AppUiHelpers.dpToPx(activity, 8);
        int gap = AppUiHelpers.dpToPx(activity, 4);
        for (int i = 0; i <= LAST_PAGE; i++) {
            View dot = new View(activity);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == page ? ResourceIds.accentColorRes : ResourceIds.dividerColorRes);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = gap;
            params.rightMargin = gap;
            dots.addView(dot, params);
        }
        dots.setContentDescription((page + 1) + " / " + (LAST_PAGE + 1));
        AppUiHelpers.addTextWithBottomMargin(activity, body, dots, 4, 16);

        if (page < LAST_PAGE) {
            AppUiHelpers.addViewWithDefaults(activity, body, AppUiHelpers.createFilledButton(activity,
                    "\u0628\u0639\u062f\u06cc", ActionSupplier.of(() -> {
                        showPage(activity, page + 1);
                        return UnitValue.INSTANCE;
                    })), 40, 8, 8);
            AppUiHelpers.addTextWithBottomMargin(activity, body, AppUiHelpers.createRetryMessageView(activity,
                    "\u0631\u062f \u0634\u062f\u0646", ActionSupplier.of(() -> {
                        NavigationHelper.completeIntroduction(activity);
                        return UnitValue.INSTANCE;
                    })), 0, 4);
        } else {
            AppUiHelpers.addViewWithDefaults(activity, body, AppUiHelpers.createFilledButton(activity,
                    "\u0634\u0631\u0648\u0639", ActionSupplier.of(() -> {
                        NavigationHelper.completeIntroduction(activity);
                        return UnitValue.INSTANCE;
                    })), 40, 8, 8);
        }
        AppUtils2.setupWindowInsets(activity, AppUiHelpers.wrapInScrollView(activity, root));
    }

    /**
     * Moves to the page: it is stored first (a synchronous commit, as the back key does), then
     * shown; when it can't be stored the page stays and the user is told.
     */
    static void showPage(OnboardingActivity activity, int page) {
        if (activity.isFinishing() || activity.isDestroyed() || activity.introductionCompleted) {
            return;
        }
        int target = Math.max(0, Math.min(LAST_PAGE, page));
        boolean saved = activity.getSharedPreferences("syromex_post_login_introduction", 0).edit().putInt("page", target).commit();
        if (!saved) {
            AppUiHelpers.showToastIfActive(activity,
                    "\u0630\u062e\u06cc\u0631\u0647 \u0635\u0641\u062d\u0647 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        activity.introductionPage = target;
        render(activity);
    }
}
