/*
 * Maps a menu item index to an action on the MainActivity captured at construction. run is the
 * ActionSupplier callback: it switches on menuId and performs the matching step, then returns
 * kotlin.Unit.INSTANCE in every branch. The steps are navigating to an AppRoute through AppUiHelpers, launching
 * an activity, opening a link, or showing a logout confirmation. Several indexes lead to identical
 * actions. Any menuId outside 0 to 28 falls to the default, which repeats case 28.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.MainActivity;
import ir.syromex.app.VerificationActivity;

public final class MenuActionRunner implements ActionSupplier {

    /**
     * The activity every action runs against, held for the runner's lifetime.
     */
    public final MainActivity activity;
    /**
     * Selects the switch branch in run; only values 0 through 28 have their own case.
     */
    public final int menuId;

    public MenuActionRunner(final MainActivity activity, final int menuId) {
        this.menuId = menuId;
        this.activity = activity;
    }

    /**
     * Each case performs its action immediately rather than deferring it.
     */
    @Override public final Object run() {
        MainActivity activity = this.activity;
        switch (menuId) {
            case 0: {
                // Content pages are addressed by a slug plus a title string. Case 0 and case 20
                // open the same about page with the same title, while case 21 opens the help slug
                // with a different title than case 1.
                ContentType tab = CartTab.CONTENT;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab, "about", "درباره نمونه"));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ContentType tab2 = CartTab.CONTENT;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab2, "help", "راهنما و پشتیبانی"));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ContentType tab3 = CartTab.CONTACT;
                // Tab-only routes use the four-argument AppRoute form with null slug and title and
                // a trailing 6. Routes that carry a slug but no title pass 4 instead.
                AppUiHelpers.navigateTo(activity, new AppRoute(tab3, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ContentType tab4 = CartTab.CONTENT;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab4, "terms", "قوانین نمونه"));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ContentType tab5 = CartTab.CONTENT;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab5, "privacy", "حریم خصوصی"));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ContentType tab6 = CartTab.REMINDERS;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab6, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                // Starts VerificationActivity through the activity's galleryLauncher rather than a
                // direct activity start.
                activity.galleryLauncher.launch(new Intent(activity, VerificationActivity.class));
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ActivityHelper.open(activity);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                ContentType tab7 = CartTab.CART;
                // Cart, ad-creation and banner routes go through navigateRequiringLogin, whereas
                // content, contact and service pages use navigateTo.
                AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(tab7, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                ContentType tab8 = CartTab.HOME;
                // Home and places routes use navigateClearingHistory. Cases 9, 14 and 27 all reach
                // the same home route, and cases 16, 17 and 23 the same places route.
                AppUiHelpers.navigateClearingHistory(activity, new AppRoute(tab8, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                ContentType tab9 = CartTab.CREATE_AD;
                AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(tab9, "digital", null, 4));
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                ContentType tab10 = CartTab.BANNERS;
                AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(tab10, "create", null, 4));
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                ContentType tab11 = CartTab.SERVICE;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab11, "stone-inscription", null, 4));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                ContentType tab12 = CartTab.SERVICE;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab12, "charities", null, 4));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                ContentType tab13 = CartTab.HOME;
                AppUiHelpers.navigateClearingHistory(activity, new AppRoute(tab13, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                ActivityHelper.openUrl(activity, "https://shop.example/blog");
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                ContentType tab14 = CartTab.PLACES;
                AppUiHelpers.navigateClearingHistory(activity, new AppRoute(tab14, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                ContentType tab15 = CartTab.PLACES;
                AppUiHelpers.navigateClearingHistory(activity, new AppRoute(tab15, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                // Passes true to MenuLaunchers.launch; what the flag selects is decided inside
                // that method.
                MenuLaunchers.launch(activity, true);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                ActivityShortcuts.open(activity);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                ContentType tab16 = CartTab.CONTENT;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab16, "about", "درباره نمونه"));
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                ContentType tab17 = CartTab.CONTENT;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab17, "help", "سوالات متداول"));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                ContentType tab18 = CartTab.CONTACT;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab18, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                ContentType tab19 = CartTab.PLACES;
                AppUiHelpers.navigateClearingHistory(activity, new AppRoute(tab19, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                ContentType tab20 = CartTab.CONTENT;
                AppUiHelpers.navigateTo(activity, new AppRoute(tab20, "terms", "قوانین نمونه"));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                // Ask for confirmation before logging out
                DialogBuilder builder = new DialogBuilder(activity);
                // The builder's params object is cast to DialogParams so that title and message
                // can be set directly before the buttons are added.
                DialogParams params = (DialogParams) builder.params;
                params.title = "خروج از حساب";
                params.message = "از حساب کاربری خارج می\u200cشوید؟";
                // The cancel button gets no listener. Only the confirm button carries
                // MainDialogClickListener, built with the activity and 1.
                builder.setNegativeButton("انصراف", null);
                builder.setPositiveButton("خروج", new MainDialogClickListener(activity, 1));
                builder.show();
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                ContentType tab21 = CartTab.CREATE_AD;
                AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(tab21, "print", null, 4));
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                ContentType tab22 = CartTab.HOME;
                AppUiHelpers.navigateClearingHistory(activity, new AppRoute(tab22, null, null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                ContentType tab23 = CartTab.BANNERS;
                AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(tab23, "create", null, 4));
                return kotlin.Unit.INSTANCE;
            }
            // Reached for every menuId not matched above, including negatives, and opens the same
            // banner-creation route as case 28.
            default: {
                ContentType tab24 = CartTab.BANNERS;
                AppUiHelpers.navigateRequiringLogin(activity, new AppRoute(tab24, "create", null, 4));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
