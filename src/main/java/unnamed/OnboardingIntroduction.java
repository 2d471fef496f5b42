/*
 * The introduction shown once after sign-in: three pages (the page is kept in the activity and in
 * the "syromex_post_login_introduction" preferences, where the back key and start-up routing read
 * it), each the first commit's GuestIntroPage (artwork, "next" and, on the last page, "sign in",
 * a skip button and a page indicator); the last page's button, and skip, finish the introduction.
 */
package unnamed;

import ir.syromex.app.OnboardingActivity;

public final class OnboardingIntroduction {
    public static final int LAST_PAGE = 2;

    private OnboardingIntroduction() {
    }

    /** Shows the activity's current introduction page. */
    public static void render(final OnboardingActivity activity) {
        activity.setStage(OnboardingStep.INTRODUCTION);
        final int page = Math.max(0, Math.min(LAST_PAGE, activity.introductionPage));
        activity.introductionPage = page;
        ButtonAction next = new ButtonAction() {
            @Override
            public Object invoke() {
                if (page < LAST_PAGE) {
                    showPage(activity, page + 1);
                } else {
                    NavigationHelper.completeIntroduction(activity);
                }
                return UnitValue.INSTANCE;
            }
        };
        ButtonAction skip = new ButtonAction() {
            @Override
            public Object invoke() {
                NavigationHelper.completeIntroduction(activity);
                return UnitValue.INSTANCE;
            }
        };
        AppUtils2.setupWindowInsets(activity, new GuestIntroPage(activity, page, next, skip));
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
