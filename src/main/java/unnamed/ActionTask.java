/*
 * Each instance stores one screen action so it can be handed off and run later. The integer kind
 * is fixed when the object is built, and get() dispatches on it. get() always returns
 * Unit.INSTANCE, so the caller gets no result beyond the side effect. Most kinds pass the activity
 * and argument straight to a static helper. A few kinds check the argument first, read the
 * activity's current destination or its create-ad view model, or chain another ActionTask: kind 17
 * passes a kind-18 task along.
 */
package unnamed;

import android.content.Intent;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.DeceasedMediaActivity;
import ir.syromex.app.MainActivity;

// Runs one of the main screen's actions, selected by kind, for the given argument.
public final class ActionTask implements ActionSupplier, SearchCallback {
    /**
     * Selects the branch in get(). Any value outside 0 to 28 falls into the default branch, which
     * does the same as kind 27 and searches places.
     */
    public final int kind;
    public final MainActivity activity;
    public final String argument;

    public ActionTask(MainActivity mainActivity, String str, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.argument = str;
    }

    @Override // unnamed.ActionSupplier
    public final Object get() {
        // Every branch returns this same Unit instance. It only signals that the action ran.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                CeremonyHelper.openAnnouncement(this.activity, this.argument);
                return unit;
            case 1:
                CeremonyHelper.openDeceasedAnnouncement(this.activity, this.argument);
                return unit;
            // Kinds 2 and 6 only show the create-ad dialog. Kinds 3 and 5 show the same dialog
            // after first changing the view model's show flag.
            case 2:
                AdDialogHelpers.showCreateAdDialog(this.activity, this.argument);
                return unit;
            case 3:
                MainActivity mainActivity = this.activity;
                String str = this.argument;
                // The show flag is set before load(), so the load runs with show already true.
                // Kind 5 clears the flag instead and does not load.
                CreateAdViewModel createAdViewModel = mainActivity.getCreateAdViewModel();
                createAdViewModel.show = true;
                createAdViewModel.load();
                AdDialogHelpers.showCreateAdDialog(mainActivity, str);
                return unit;
            case 4:
                MainActivity mainActivity2 = this.activity;
                String str2 = this.argument;
                AdDialogHelpers.openAdMaker$default(mainActivity2, str2, null, 2);
                return unit;
            case 5:
                MainActivity mainActivity3 = this.activity;
                String str3 = this.argument;
                mainActivity3.getCreateAdViewModel().show = false;
                AdDialogHelpers.showCreateAdDialog(mainActivity3, str3);
                return unit;
            case 6:
                AdDialogHelpers.showCreateAdDialog(this.activity, this.argument);
                return unit;
            case 7:
                String str4 = this.argument;
                MainActivity mainActivity4 = this.activity;
                // The trimmed copy is validated and goes into the destination.
                String trimmed = StringUtils.trim(str4).toString();
                int length = trimmed.length();
                boolean z = false;
                // The trimmed id must have 1 to 128 characters and pass the pattern check. For
                // example, an empty id or a 129-character id fails the length test and gets the
                // toast.
                if (1 <= length && length < 129 && RegexUtils.matches("[A-Za-z0-9_-]+", trimmed)) {
                    z = true;
                }
                if (z) {
                    AppRoute currentDestination = mainActivity4.getCurrentDestination();
                    String str5 = currentDestination.mode;
                    // A null mode is treated as empty, so it never takes the renewal branch.
                    String str6 = str5 == null ? "" : str5;
                    // A mode beginning with renew reopens the create-ad tab with the id. Only the
                    // exact mode "renew-print" selects print; any other renew mode selects
                    // digital.
                    if (StringUtilsKt.startsWithIgnoreCase(str6, "renew", false)) {
                        AppUiHelpers.navigateTo(mainActivity4, new NavDestination(CartTab.CREATE_AD, str6.equals("renew-print") ? "print" : "digital", trimmed));
                    } else {
                        AppUiHelpers.navigateTo(mainActivity4, new NavDestination(CartTab.AD, trimmed, null, 4));
                    }
                } else {
                    // When the id fails validation, the action shows a toast asking the user to
                    // reopen the announcement from the list and does not navigate.
                    AppUiHelpers.showToast(mainActivity4, "اطلاعات این اعلامیه کامل نیست؛ دوباره آن را از فهرست باز کنید.");
                }
                return unit;
            case 8:
                KotlinHelpers2.sendContactMessage(this.activity, this.argument);
                return unit;
            case 9:
                String str7 = this.argument;
                MainActivity mainActivity5 = this.activity;
                // A null or blank id is ignored silently here, while kinds 7 and 28 show a toast
                // instead.
                if (!StringUtils.isNullOrBlank(str7)) {
                    AppUiHelpers.navigateTo(mainActivity5, new NavDestination(CartTab.CONTACT, str7, null, 4));
                }
                return unit;
            case 10:
                // The argument is prefixed with "deceased:" to form the create-ad mode. The
                // navigation goes through the path that requires login.
                AppUiHelpers.navigateRequiringLogin(this.activity, new NavDestination(CartTab.CREATE_AD, RegexUtils.withPrefix("deceased:", this.argument), null, 4));
                return unit;
            case 11:
                MainActivity mainActivity6 = this.activity;
                String str8 = this.argument;
                SyromexApplication syromexApplication = SyromexApplication.instance;
                // A logged-out user is sent to login with the current destination. A logged-in
                // user gets DeceasedMediaActivity with the argument as the deceased_id extra.
                if (!CeremonyHelper.getAppSettings().isLoggedIn()) {
                    AppUiHelpers.navigateRequiringLogin(mainActivity6, mainActivity6.getCurrentDestination());
                } else {
                    mainActivity6.startActivity(new Intent(mainActivity6, (Class<?>) DeceasedMediaActivity.class).putExtra("deceased_id", str8));
                }
                return unit;
            case 12:
                ActivityHelper2.openItem(this.activity, this.argument);
                return unit;
            case 13:
                ActivityHelper2.openItemDetail(this.activity, this.argument);
                return unit;
            case 14:
                AppUtils.loadFaqAnswer(this.activity, this.argument);
                return unit;
            case 15:
                AppUiHelper2.sendOtpCode(this.activity, this.argument);
                return unit;
            case 16:
                NotificationHelpers.loadNotificationDetail(this.activity, this.argument);
                return unit;
            case 17:
                MainActivity mainActivity7 = this.activity;
                String str9 = this.argument;
                // The fetch receives a new kind-18 ActionTask with the same activity and argument
                // as its callback, and that task opens the order details.
                JsonUtils.runPaymentAction(mainActivity7, str9, null, new ActionTask(mainActivity7, str9, 18));
                return unit;
            case 18:
                OrderUiHelpers.openOrderDetails(this.activity, this.argument);
                return unit;
            // Kind 19 repeats kind 18, and kind 22 repeats kind 21.
            case 19:
                OrderUiHelpers.openOrderDetails(this.activity, this.argument);
                return unit;
            case 20:
                // The orders tab is opened with navigateClearingHistory rather than navigateTo.
                AppUiHelpers.navigateClearingHistory(this.activity, new NavDestination(CartTab.ORDERS, this.argument, null, 4));
                return unit;
            case 21:
                AppHelpers3.reconcilePayment(this.activity, this.argument);
                return unit;
            case 22:
                AppHelpers3.reconcilePayment(this.activity, this.argument);
                return unit;
            case 23:
                AppUtils2.loadPlace(this.activity, this.argument);
                return unit;
            case 24:
                AppUtils.loadPlaceReport(this.activity, this.argument);
                return unit;
            case 25:
                MainActivity mainActivity8 = this.activity;
                String str10 = this.argument;
                // The place types use an empty key to mean all places. The current type filter is
                // passed as the sheet's current value, and the choice goes to a kind-14
                // MainActivityActionListener that carries the argument.
                AppUiHelper.showSelectionSheet(mainActivity8, "انتخاب نوع مکان", AppUtils2.listOf(new CityItem[]{new CityItem("", "همه اماکن"), new CityItem("mosque", "مسجد"), new CityItem("hosseiniyeh", "حسینیه"), new CityItem("imamzadeh", "امامزاده"), new CityItem("cemetery", "آرامستان")}), mainActivity8.getPlacesTypeFilter(), new MainActivityActionListener(mainActivity8, str10, 14));
                return unit;
            case 26:
                MainActivity mainActivity9 = this.activity;
                String str11 = this.argument;
                // Offers three sort keys: popular, newest and nearest. The current sort filter is
                // passed in, and the choice goes to a kind-13 listener.
                AppUiHelper.showSelectionSheet(mainActivity9, "مرتب\u200cسازی اماکن", AppUtils2.listOf(new CityItem[]{new CityItem("popular", "پر بازدیدترین"), new CityItem("newest", "جدیدترین"), new CityItem("nearest", "نزدیک\u200cترین")}), mainActivity9.getPlacesSortFilter(), new MainActivityActionListener(mainActivity9, str11, 13));
                return unit;
            case 27:
                CeremonyHelper.searchPlaces(this.activity, this.argument);
                return unit;
            case 28:
                String str12 = this.argument;
                MainActivity mainActivity10 = this.activity;
                // A null or blank place id shows a toast asking the user to reopen the place from
                // the list, instead of navigating.
                if (!StringUtils.isNullOrBlank(str12)) {
                    AppUiHelpers.navigateTo(mainActivity10, new NavDestination(CartTab.PLACE, str12, null, 4));
                } else {
                    AppUiHelpers.showToast(mainActivity10, "اطلاعات این مکان کامل نیست؛ دوباره آن را از فهرست باز کنید.");
                }
                return unit;
            default:
                CeremonyHelper.searchPlaces(this.activity, this.argument);
                return unit;
        }
    }

    /**
     * Same as the first constructor, with the activity and argument parameters in the other order.
     */
    public ActionTask(String str, MainActivity mainActivity, int i) {
        this.kind = i;
        this.argument = str;
        this.activity = mainActivity;
    }
}
