/*
 * Handles an asynchronous API result for one of two screens, chosen by mode. Mode 0 searches a
 * page of the user's ads for the ad with id itemId. If the ad is missing it requests the next
 * page, and if no pages remain it shows an error. If the ad is found and eligible, it loads its
 * deceased record. Any other mode rebuilds the village spinner of the place report screen from the
 * returned list. In both modes adId is a request token checked with isCurrent, so stale responses
 * change nothing.
 */
package unnamed;

import android.widget.Spinner;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.PlaceReportActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ActivityResultHandler implements Callback {
    /**
     * Mode 0 selects the ad-maker renewal lookup; every other value selects the village list
     * handling.
     */
    public final int mode;
    public final AppHost context;
    /**
     * Request token passed to isCurrent; in mode 0 it is also passed on when the next page is
     * fetched, so the follow-up request keeps the same token.
     */
    public final long adId;
    /**
     * In mode 0 this is the page of ads just received; otherwise it is the id of the city whose
     * villages were requested.
     */
    public final int page;
    /**
     * In mode 0 this is the ad id to look for; otherwise it is the village id to select once the
     * spinner is rebuilt.
     */
    public final int itemId;

    public ActivityResultHandler(AppHost host, long adId, int page, int itemId, int mode) {
        this.mode = mode;
        this.context = host;
        this.adId = adId;
        this.page = page;
        this.itemId = itemId;
    }

    @Override
    public final Object invoke(Object result) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CategoryItem categoryItem = null;
        int itemId = this.itemId;
        int page = this.page;
        long adId = this.adId;
        AppHost host = this.context;
        JSONObject matchedAd = null;
        switch (mode) {
            case 0:
                AdMakerActivity adMakerActivity = (AdMakerActivity) host;
                ApiResult apiResult = (ApiResult) result;
                apiResult.getClass();
                // The result is dropped silently when a newer request replaced this one or the
                // activity is going away, and unit is still returned.
                if (adMakerActivity.asyncTaskB.isCurrent(adId) && !adMakerActivity.isFinishing() && !adMakerActivity.isDestroyed()) {
                    if (!(apiResult instanceof ApiError)) {
                        OkResult okResult = (OkResult) apiResult;
                        Object data = okResult.data;
                        Iterator it = JsonUtils.iterate(0, data).iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // Entries without an id read as 0, so they can match only when itemId
                            // is 0.
                            if (JsonUtils.optIntFirst((JSONObject) next, new String[]{"id"}, 0) == itemId) {
                                matchedAd = (JSONObject) next;
                                break;
                            }
                        }
                        if (matchedAd == null) {
                            JSONObject pagination = JsonUtils.optJsonObject(data, "pagination");
                            int totalPages;
                            // Missing pagination, or total_pages below 1, counts as a single page.
                            // For example, page 1 with total_pages 3 fetches page 2, while page 1
                            // with no pagination ends the search with the error.
                            if (pagination == null || (totalPages = pagination.optInt("total_pages", 1)) < 1) {
                                totalPages = 1;
                            }
                            if (page < totalPages) {
                                // The ad may be listed on a later page.
                                AdMakerHelpers.fetchUserAds(adMakerActivity, adId, itemId, page + 1);
                            } else {
                                adMakerActivity.setRenewalLoading(false);
                                adMakerActivity.setRenewalError("این اعلامیه در فهرست اعلامیه‌های حساب شما پیدا نشد و امکان تمدید آن از اپ وجود ندارد.");
                                AdMakerHelpers2.renderAdMaker(adMakerActivity);
                            }
                        } else {
                            ConcurrentHashMap cache = AdBannerUtils.cache;
                            // The single ad is wrapped in a list and run through
                            // filterMainCeremonies; an empty result means the ad is not ready for
                            // renewal, so an error is shown instead of loading.
                            if (AdBannerUtils.filterMainCeremonies(AppUtils2.singletonListOf(matchedAd)).isEmpty()) {
                                adMakerActivity.setRenewalLoading(false);
                                adMakerActivity.setRenewalError("این اعلامیه برای تمدید آماده نیست. ابتدا پرداخت اعلامیهٔ اصلی را از سبد خرید تکمیل کنید.");
                                AdMakerHelpers2.renderAdMaker(adMakerActivity);
                            } else {
                                // If deceased_id is absent, 0 is passed on.
                                AdMakerHelpers.loadDeceasedAd(adMakerActivity, JsonUtils.optIntFirst(matchedAd, new String[]{"deceased_id"}, 0));
                            }
                        }
                    } else {
                        // On an API error its message is shown as the renewal error, and loading
                        // is cleared before the screen is redrawn.
                        adMakerActivity.setRenewalLoading(false);
                        adMakerActivity.setRenewalError(((ApiError) apiResult).message);
                        AdMakerHelpers2.renderAdMaker(adMakerActivity);
                    }
                }
                return unit;
            default:
                PlaceReportActivity placeReportActivity = (PlaceReportActivity) host;
                ApiResult villagesResult = (ApiResult) result;
                villagesResult.getClass();
                // This mode uses imageCache as its request-token holder, so an outdated village
                // response is ignored.
                if (placeReportActivity.imageCache.isCurrent(adId)) {
                    Object selectedItem = placeReportActivity.getCitySpinner().getSelectedItem();
                    if (selectedItem instanceof CategoryItem) {
                        categoryItem = (CategoryItem) selectedItem;
                    }
                    // The villages are applied only while the selected city is still the one they
                    // were requested for; a null or non-CategoryItem selection also skips them.
                    if (categoryItem != null && categoryItem.id == page) {
                        // The list always starts with a "no village" entry with id 0, ahead of any
                        // returned villages.
                        ArrayList villages = AppUtils2.arrayListOf(new CategoryItem("بدون روستا", 0));
                        if (villagesResult instanceof OkResult) {
                            Iterable iterate = JsonUtils.iterate(0, ((OkResult) villagesResult).data);
                            ArrayList arrayList = new ArrayList(CollectionUtils2.sizeHint(iterate));
                            Iterator it2 = iterate.iterator();
                            while (it2.hasNext()) {
                                JSONObject village = (JSONObject) it2.next();
                                // The name is taken from name, then village_name, then a fixed
                                // default label; a missing id becomes 0.
                                arrayList.add(new CategoryItem(JsonUtils.optIntFirst(village, new String[]{"id"}, 0), JsonUtils.optStringFirst(village, new String[]{"name", "village_name"}, "روستا"), village));
                            }
                            CollectionAdder.addAllTo(arrayList, villages);
                        } else {
                            // On failure a message is shown, and the spinner is still rebuilt with
                            // only the id-0 entry.
                            ActivityHelper2.showMessage(placeReportActivity, "فهرست روستاها دریافت نشد؛ برای تلاش دوباره شهر را دوباره انتخاب کنید.", true);
                        }
                        Spinner villageSpinner = placeReportActivity.getVillageSpinner();
                        List items = villages.isEmpty() ? CommonHelpers.listOf("در حال دریافت…", 0) : villages;
                        villageSpinner.setAdapter(new SpinnerAdapter(placeReportActivity, items, 0));
                        // Reapplies the requested village id as the selection on the freshly set
                        // adapter.
                        ActivityHelper2.setSpinnerSelection(placeReportActivity, placeReportActivity.getVillageSpinner(), itemId);
                        // Only when the request's city equals the activity's current city is the
                        // stored village id (third delegated property) reset to 0.
                        if (page == placeReportActivity.getCityId()) {
                            placeReportActivity.villageIdState.setValue(PlaceReportActivity.properties[2], 0);
                        }
                    }
                }
                return unit;
        }
    }
}
