/*
 * Dispatches one callback to one of eighteen MainActivity actions, chosen by the action code fixed
 * at construction, with param as the shared argument. invoke casts its input according to that
 * code: a clicked View, a selection event, a filter string, a JSON item or an API result. Most
 * branches start navigation, dialogs, filter resets or loads on the activity and return kotlin.Unit.INSTANCE.
 * Codes 4 and 8 instead return a Boolean, so callers using them as predicates must read the
 * result.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public final class MainActivityActionListener implements os0, View.OnClickListener {

    /**
     * Selects the branch in invoke; any value other than 0 to 17 runs the default branch.
     */
    public final int action;

    public final MainActivity activity;

    /**
     * Shared argument whose meaning depends on action: a route suffix, ad type, province,
     * ceremony, place query, id or URI.
     */
    public final String param;

    public MainActivityActionListener(MainActivity mainActivity, String value, int i) {
        this.action = i;
        this.activity = mainActivity;
        this.param = value;
    }

    /**
     * Returns kotlin.Unit.INSTANCE for side-effect branches and a Boolean for codes 4 and 8; a null or wrongly
     * typed input throws at its cast.
     */
    @Override
    public final Object invoke(Object input) {
        RequestOptions options;
        boolean enabled;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String value = this.param;
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            // The View cast only checks the input's type; the View itself is never used.
            case 0:
                ((View) input).getClass();
                AppUiHelpers.navigateRequiringLogin(mainActivity, new AppRoute(ContentType.CREATE_AD, "deceased:".concat(value), (String) null, 4));
                return unit;
            case 1:
                SelectionEvent event = (SelectionEvent) input;
                // The id is narrowed to int, and only positive values start the picker, so zero or
                // negative ids do nothing.
                int i = (int) event.deceasedId;
                if (i > 0) {
                    mainActivity.getCreateAdViewModel().reset();
                    mainActivity.cropLauncher.launch(new Intent(mainActivity, AdMakerActivity.class).putExtra("ad_type", value).putExtra("renewal_deceased_id", i));
                }
                return unit;
            case 2:
                ((View) input).getClass();
                // Clears the gender and ceremony filters and sets the sort to newest before
                // reloading page 1 for the province in param.
                AppHelpers2.dismissOverlayNow(mainActivity);
                mainActivity.setAdsGenderFilter("");
                mainActivity.setAdsCeremonyFilter("");
                mainActivity.adsSortFilter$delegate.setValue(MainActivity.delegatedProperties[8], "newest");
                ProvinceUtils.loadAds(mainActivity, value, "", 1);
                return unit;
            case 3:
                String ceremony = (String) input;
                // Here param is the province and input is the ceremony; case 5 swaps these roles.
                ProvinceUtils.loadAds(mainActivity, value, ceremony, 1);
                return unit;
            case 4:
                JSONObject item = (JSONObject) input;
                // Predicate that is true when the item's ceremony status equals param.
                return Boolean.valueOf(CeremonyHelper.getCeremonyStatus(mainActivity, item).equals(this.param));
            case 5:
                String province = (String) input;
                ProvinceUtils.loadAds(mainActivity, province, value, 1);
                return unit;
            case 6:
                ApiResult result = (ApiResult) input;
                // The result is ignored when the activity is finishing or destroyed, so no map is
                // opened from a dead screen.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    MainActivity current = this.activity;
                    String placeQuery = this.param;
                    OkResult okResult = result instanceof OkResult ? (OkResult) result : null;
                    JSONObject placeObject = (okResult == null || okResult.data == null) ? null : JsonUtils.findObject(okResult.data, "place", "location", "mosque");
                    // Each coordinate is read from the first present of several keys, defaulting
                    // to an empty string.
                    Coordinates coordinates = placeObject == null ? null : CoordinateFactory.fromStrings(JsonUtils.optStringAny(placeObject, new String[]{"latitude", "mosque_latitude", "lat"}, ""), JsonUtils.optStringAny(placeObject, new String[]{"longitude", "mosque_longitude", "lng"}, ""));
                    if (coordinates != null) {
                        double latitude = coordinates.latitude;
                        double longitude = coordinates.longitude;
                        // Example: latitude 35.7 and longitude 51.4 give
                        // geo:35.7,51.4?q=35.7,51.4.
                        ActivityHelper.openUri(current, "geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
                    } else {
                        // Without coordinates, the map app searches for the encoded place text
                        // instead.
                        ActivityHelper.openUri(current, "geo:0,0?q=" + Uri.encode(placeQuery));
                    }
                }
                return unit;
            case 7:
                ((View) input).getClass();
                AppUiHelpers.navigateTo(mainActivity, new AppRoute(ContentType.CONTENT, RegexUtils.concatTwo("faq-question:", Uri.encode(value)), "پاسخ سؤال"));
                return unit;
            case 8:
                JSONObject entry = (JSONObject) input;
                return Boolean.valueOf(CeremonyHelper.getCeremonyStatus(mainActivity, entry).equals(this.param));
            case 9:
                ((View) input).getClass();
                MainActivity otpActivity = this.activity;
                AppUiHelper2.sendOtpCode(otpActivity, this.param);
                return unit;
            case 10:
                ((View) input).getClass();
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(mainActivity);
                ((s6) alertDialogBuilder.params).d = "حذف اعلان";
                ((s6) alertDialogBuilder.params).f = "این اعلان از مرکز پیام\u200cها حذف شود؟";
                alertDialogBuilder.setNegativeButton("انصراف", null);
                // The item named by param is handled by ActionClickListener mode 1 only when the
                // positive button is pressed.
                alertDialogBuilder.setPositiveButton("حذف", new ActionClickListener(mainActivity, value, 1));
                alertDialogBuilder.show();
                return unit;
            case 11:
                ((View) input).getClass();
                MainActivity paymentActivity = this.activity;
                // The incremented counter value goes to the status handler together with the
                // payment id.
                long incrementAndGet = ((AtomicLong) paymentActivity.loginScope.counter).incrementAndGet();
                ApiClient2 sessionHolder = paymentActivity.getSessionHolder();
                // The id is URI-encoded so it stays a single path segment, as in
                // /v1/payments/<encoded id>/status.
                String encode = Uri.encode(this.param).toString();
                String path = RegexUtils.concatThree("/v1/payments/", encode, "/status");
                PaymentStatusHandler statusHandler = new PaymentStatusHandler(paymentActivity, incrementAndGet, this.param, 0);
                // Both masks are constants: 2 & 2 is nonzero, so options is always DEFAULT, and 2
                // & 4 is zero, so enabled is always true.
                RequestOptions requestOptions = (2 & 2) != 0 ? RequestOptions.DEFAULT : null;
                if ((2 & 4) != 0) {
                    options = requestOptions;
                    enabled = false;
                } else {
                    options = requestOptions;
                    enabled = true;
                }
                sessionHolder.client.get(path, options, enabled, statusHandler);
                return unit;
            case 12:
                ((View) input).getClass();
                AppHelpers2.dismissOverlayNow(mainActivity);
                mainActivity.setPlacesTypeFilter("");
                // Resets the type filter and sets the sort to popular before searching with param.
                mainActivity.placesSortFilterDelegate.setValue(MainActivity.delegatedProperties[10], "popular");
                CeremonyHelper.searchPlaces(mainActivity, value);
                return unit;
            case 13:
                String sort = (String) input;
                // input is the chosen sort; param is passed along as the search value.
                CeremonyHelper.applySortAndLoad(mainActivity, sort, value);
                return unit;
            case 14:
                String placeType = (String) input;
                // The new type filter is stored before the search, so the search uses it.
                mainActivity.setPlacesTypeFilter(placeType);
                CeremonyHelper.searchPlaces(mainActivity, value);
                return unit;
            case 15:
                ((View) input).getClass();
                UiHelper.openItem(mainActivity, value);
                return unit;
            case 16:
                ((View) input).getClass();
                AlertDialogBuilder closeDialogBuilder = new AlertDialogBuilder(mainActivity);
                ((s6) closeDialogBuilder.params).d = "بستن تیکت";
                ((s6) closeDialogBuilder.params).f = "پس از بستن، برای ارسال پیام جدید باید تیکت را دوباره باز کنید.";
                closeDialogBuilder.setNegativeButton("انصراف", null);
                // Closing runs through ActionClickListener mode 3, and only after the positive
                // button is pressed.
                closeDialogBuilder.setPositiveButton("بستن", new ActionClickListener(mainActivity, value, 3));
                closeDialogBuilder.show();
                return unit;
            case 17:
                ((View) input).getClass();
                ActivityHelper.openUri(mainActivity, value);
                return unit;
            default:
                ((View) input).getClass();
                // Opens param through JsonUtils with a callback that runs MainActivityAction code
                // 21.
                JsonUtils.openWithCallback(mainActivity, value, null, new MainActivityAction(mainActivity, 21));
                return unit;
        }
    }

    /** As a button's click listener (the OTP screen's resend, code 9): the clicked view is the input. */
    @Override
    public final void onClick(View view) {
        invoke(view);
    }
}
