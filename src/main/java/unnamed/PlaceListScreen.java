/*
 * Renders the places screen when a place list arrives, as a two-argument callback that gets the
 * list and an optional ApiError. It drops results for a screen that is no longer current, and
 * shows an error dialog only when nothing came back. It then narrows the list to the stored city
 * and the activity's type filter, and orders it by the sort filter. The result fills a column
 * holding a search field, a row of filter chips, a header and one card per place, placed in a
 * scroll container that becomes the activity's content. Places whose cards fail to build are
 * logged and skipped instead of aborting the screen.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PlaceListScreen implements BinaryFunction {
    public final MainActivity activity;
    public final AppRoute cityLoader;
    /**
     * requestId and cityLoader are handed to isCurrentScreen together to decide whether this
     * callback's result is still wanted.
     */
    public final long requestId;
    public final String title;

    public PlaceListScreen(MainActivity activity, long requestId, AppRoute cityLoader, String title) {
        this.activity = activity;
        this.requestId = requestId;
        this.cityLoader = cityLoader;
        this.title = title;
    }

    @Override
    public final Object invoke(Object places, Object error) {
        List list = (List) places;
        ApiError apiError = (ApiError) error;
        // Throws NullPointerException when places is null, so a missing list fails here instead of
        // inside the filtering below.
        list.getClass();
        MainActivity mainActivity = this.activity;
        // When isCurrentScreen reports false for this request, nothing is built and the callback
        // returns at once.
        if (!AppUiHelpers.isCurrentScreen(mainActivity, this.requestId, this.cityLoader)) {
            return UnitValue.INSTANCE;
        }
        String str2 = this.title;
        // An error alone does not block rendering: with an ApiError and a non-empty list, the list
        // is still shown, and only an error with zero places opens the dialog.
        if (apiError != null && list.isEmpty()) {
            AppUiHelpers.showErrorDialog(mainActivity, apiError.message, new ActionTask(mainActivity, str2, 27));
            return UnitValue.INSTANCE;
        }
        int cityId = AppUiHelpers.getIntPref(mainActivity, "selected_city_id");
        String typeFilter = mainActivity.getPlacesTypeFilter();
        String sortFilter = mainActivity.getPlacesSortFilter();
        // The city filter runs first, so the type filter and the sort only ever see places of the
        // stored city.
        List cityPlaces = AdBannerUtils.filterByCity(cityId, list);
        ItemSequence sequence = new ListSequence(1, cityPlaces);
        // A blank type filter skips the FilteringSequence entirely, keeping every city place.
        if (!StringUtils.isBlank(typeFilter)) {
            StringMatcher matcher = new StringMatcher(typeFilter, 0);
            sequence = new FilteringSequence(sequence, true, matcher);
        }
        List shownPlaces = SequenceUtils.toList(sequence);
        // Only "newest" and "popular" reorder the list, each with its own PlaceSortKey and
        // KeyComparator; any other sort value keeps the filtered order as it is.
        if (sortFilter.equals("newest")) {
            PlaceSortKey sortKey = new PlaceSortKey(18);
            shownPlaces = CollectionUtils.sortedWith(shownPlaces, new KeyComparator(10, sortKey));
        } else if (sortFilter.equals("popular")) {
            PlaceSortKey sortKey = new PlaceSortKey(19);
            shownPlaces = CollectionUtils.sortedWith(shownPlaces, new KeyComparator(11, sortKey));
        }
        str2.getClass();
        LinearLayout linearLayoutCreateColumn = UiFactory.createColumn(mainActivity, 0);
        linearLayoutCreateColumn.setBackgroundColor(ResourceIds.subtitleTextColor);
        CityItem cityItemBuildSearchField = AppUiHelper.buildSearchField(mainActivity, str2, "جستجوی مسجد", new CloseClickHandler(mainActivity, 2));
        View view = (View) cityItemBuildSearchField.view;
        EditText editText = (EditText) cityItemBuildSearchField.input;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(mainActivity, 44));
        layoutParams.setMargins(AdPreviewHelper.dpToPx(mainActivity, 16), AdPreviewHelper.dpToPx(mainActivity, 3), AdPreviewHelper.dpToPx(mainActivity, 16), 0);
        linearLayoutCreateColumn.addView(view, layoutParams);
        String sortLabel = CeremonyHelper.getSortLabel(mainActivity, mainActivity.getPlacesSortFilter());
        // Chip highlight flags: the sort chip is marked when the sort is anything but "popular",
        // the general filter chip when a type filter is set or the sort differs from "popular",
        // the ceremonies chip never, and the type chip when a type filter is set. With sort
        // "popular" and no type filter, all four flags are false.
        boolean z = !"popular".equals(mainActivity.getPlacesSortFilter());
        TextView textViewBuildFilterChip = AppUiHelper.buildFilterChip(2131165533, 8, new FilterSelector(mainActivity, editText, 0), mainActivity, sortLabel, z);
        boolean z2 = !StringUtils.isBlank(mainActivity.getPlacesTypeFilter()) || !"popular".equals(mainActivity.getPlacesSortFilter());
        TextView textViewBuildFilterChip2 = AppUiHelper.buildFilterChip(2131165490, 8, new FilterSelector(mainActivity, editText, 1), mainActivity, "فیلتر", z2);
        TextView textViewBuildFilterChip3 = AppUiHelper.buildFilterChip(0, 6, new MainActivityAction(mainActivity, 3), mainActivity, "مراسمات", false);
        String placeTypeLabel = CeremonyHelper.getPlaceTypeLabel(mainActivity, mainActivity.getPlacesTypeFilter());
        boolean z3 = !StringUtils.isBlank(mainActivity.getPlacesTypeFilter());
        ChipScrollView snappingHorizontalScrollViewBuildHorizontalChips = AppUiHelper.buildHorizontalChips(mainActivity, AppUtils2.listOf(new TextView[]{textViewBuildFilterChip, textViewBuildFilterChip2, textViewBuildFilterChip3, AppUiHelper.buildFilterChip(0, 4, new FilterSelector(mainActivity, editText, 2), mainActivity, placeTypeLabel, z3)}));
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(mainActivity, 36));
        layoutParams2.topMargin = AdPreviewHelper.dpToPx(mainActivity, 8);
        layoutParams2.bottomMargin = AdPreviewHelper.dpToPx(mainActivity, 3);
        linearLayoutCreateColumn.addView(snappingHorizontalScrollViewBuildHorizontalChips, layoutParams2);
        TextView textView = UiFactory.createLabel(mainActivity, "اماکن مذهبی", 13.0f, ResourceIds.buttonColor, true, 5);
        textView.setGravity(21);
        textView.setPadding(AdPreviewHelper.dpToPx(mainActivity, 16), 0, AdPreviewHelper.dpToPx(mainActivity, 16), 0);
        textView.setBackgroundColor(ResourceIds.titleTextColor);
        linearLayoutCreateColumn.addView(textView, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(mainActivity, 31)));
        LinearLayout linearLayoutCreateColumn2 = UiFactory.createColumn(mainActivity, 0);
        linearLayoutCreateColumn2.setBackgroundColor(ResourceIds.subtitleTextColor);
        linearLayoutCreateColumn2.setPadding(AdPreviewHelper.dpToPx(mainActivity, 13), AdPreviewHelper.dpToPx(mainActivity, 9), AdPreviewHelper.dpToPx(mainActivity, 13), AdPreviewHelper.dpToPx(mainActivity, 16));
        // Two different empty states: this one means the filters left nothing, while the one
        // further down means places existed but every card failed to build, and it adds a retry
        // action.
        if (shownPlaces.isEmpty()) {
            UiFactory.addViewDefault(linearLayoutCreateColumn2, UiFactory.createEmptyState(mainActivity, "مکانی پیدا نشد", "عبارت دیگری را امتحان کنید.", null, null), 8, 0, 8);
        } else {
            Iterator it = shownPlaces.iterator();
            int shownCount = 0;
            while (it.hasNext()) {
                JSONObject jSONObject = (JSONObject) it.next();
                Object placeCard;
                // Card building is wrapped so that one malformed JSON object becomes a Failure
                // instead of ending the loop. The slug comes from "slug", else "id", else the
                // empty string.
                try {
                    String slug = JsonUtils2.optFirstString(jSONObject, new String[]{"slug", "id"}, "");
                    placeCard = PlaceCards.createPlaceCard(mainActivity, jSONObject, false, new PlaceCardAction(mainActivity, jSONObject, 9), new ActionTask(slug, mainActivity, 28));
                } catch (Throwable th) {
                    placeCard = new Failure(th);
                }
                Throwable failure = ResultUtils.exceptionOrNull(placeCard);
                if (failure != null) {
                    Log.w("SyromexPlaces", "Skipping malformed place", failure);
                }
                // Failures are turned into null so that the cast below yields no view and the
                // place is skipped.
                if (placeCard instanceof Failure) {
                    placeCard = null;
                }
                View view2 = (View) placeCard;
                if (view2 != null) {
                    // Dividers go only between real cards, so shownCount, not the loop position,
                    // decides. Example: three places where the second fails give card, divider,
                    // card, and shownCount ends at 2.
                    if (shownCount > 0) {
                        View view3 = new View(mainActivity);
                        view3.setBackgroundColor(ResourceIds.errorTextStrokeColor);
                        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(mainActivity, 1));
                        layoutParams3.topMargin = AdPreviewHelper.dpToPx(mainActivity, 6);
                        layoutParams3.bottomMargin = AdPreviewHelper.dpToPx(mainActivity, 6);
                        linearLayoutCreateColumn2.addView(view3, layoutParams3);
                    }
                    linearLayoutCreateColumn2.addView(view2, new LinearLayout.LayoutParams(-1, AdPreviewHelper.dpToPx(mainActivity, 148)));
                    shownCount++;
                }
            }
            // Reached only when the list was non-empty yet not a single card was added.
            if (shownCount == 0) {
                UiFactory.addViewDefault(linearLayoutCreateColumn2, UiFactory.createEmptyState(mainActivity, "نمایش اماکن ممکن نشد", "اطلاعات دریافتی ناقص بود؛ دوباره تلاش کنید.", "تلاش دوباره", (kotlin.jvm.functions.Function0) new ActionTask(mainActivity, str2, 29)), 0, 0, 12);
            }
        }
        // The info row for submitting a missing place is appended in every case, after the cards
        // or after an empty state.
        UiFactory.addMarginedView(linearLayoutCreateColumn2, UiFactory.createInfoRow(mainActivity, 2131165462, "مکان موردنظر ثبت نشده؟", "اطلاعات مکان را برای بررسی ارسال کنید.", new MainActivityAction(mainActivity, 1)), 18, 24);
        linearLayoutCreateColumn.addView(linearLayoutCreateColumn2);
        ScreenHelpers.showContentView(mainActivity, UiFactory.createScrollContainerDefault(mainActivity, linearLayoutCreateColumn, ResourceIds.subtitleTextColor, 8));
        return UnitValue.INSTANCE;
    }
}
