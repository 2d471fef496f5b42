/*
 * Builds and drives a province-and-city picker in one vertical column: a status line, a search
 * field, a results header and a list area. The list area shows one thing at a time: a loading
 * placeholder, an error card or the real province list. Data enters through showProvinces, which
 * stores the province and city lists, enables search and reruns applySearch with the current
 * query. applySearch then chooses between the plain province adapter and the combined
 * province-and-city results adapter. The loading, error and stale methods share the loading flag,
 * the provinces list and the status text, and every content swap goes through showInContent.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Province and city picker: search field, province list and the selected-cities card.
 */
public final class ProvinceSelector implements TextCallback {
    /**
     * Set by showLoadingState and cleared by showLoadError, showProvinces and showStaleData;
     * showProvinces reads the old value to decide whether to announce that the list is ready.
     */
    public        boolean         loading;
    public final  Context         context;
    /**
     * Supplies the draft selection state; showSelectedCities casts its result to
     * CitySelectionDraftUiState on every redraw.
     */
    public final  ActionSupplier  selectionSource;
    public final  Callback        onProvinceCallback;
    public final  Callback        onCityCallback;
    /**
     * Given to the error card built in showLoadError as its action.
     */
    public final  ActionSupplier  retryListener;
    /**
     * A non-null value switches search into combined mode: applySearch then matches cities as well
     * as provinces, and the search hint mentions cities.
     */
    public final  Callback        citySearchCallback;

    public final LinearLayout                       rootLayout;
    public final TextView                           statusText;
    public final LinearLayout                       selectedCitiesContainer;
    public final ActionButton                       confirmButton;
    public final CancelAction                       searchLayout;
    public final EditTextField                      searchInput;
    public final TextView                           resultsHeader;
    /**
     * Host area whose single child is swapped by showInContent; it starts empty and later holds
     * contentContainer, the loading placeholder or the error card.
     */
    public final FrameLayout                        listContainer;
    public final TextView                           emptyText;
    public final ListView                           listView;
    /**
     * Stacks listView and emptyText in one frame so applySearch can show exactly one of them.
     */
    public final FrameLayout                        contentContainer;
    public final ItemSelectAdapter provinceAdapter;              // all provinces
    public final ItemSelectAdapter searchProvinceAdapter;        // matched provinces
    public final ItemSelectAdapter searchCityAdapter;            // matched cities
    public final ProvinceCityAdapter searchResultsAdapter;       // combined search results
    /**
     * Both lists start as the shared EmptyItemList instance and are replaced by showProvinces;
     * showLoadingState and showLoadError reset only provinces.
     */
    public       List            cities;
    public       List            provinces;
    /**
     * Passed to searchCityAdapter whenever search results are set; taken first from the
     * constructor and later from showProvinces.
     */
    public       int             provinceId;
    public       boolean         enabled;
    public       boolean         ready;

    public ProvinceSelector(HostContext host, boolean showBranding, int initialProvinceId, ActionSupplier selectionSource, Callback onProvinceCallback, ActionSupplier logoutListener,
            ActionSupplier menuButton, Callback onCityCallback, ActionSupplier retryListener, ClickHandler3 cityMode) {
        // The host is required and serves as the context for every view built later.
        this.context = Objects.requireNonNull(host);
        this.selectionSource = selectionSource;
        this.onProvinceCallback = onProvinceCallback;
        this.onCityCallback = onCityCallback;
        this.retryListener = retryListener;
        this.citySearchCallback = cityMode;
        LinearLayout column = UiFactory.createColumn(host, 16);
        column.setBackgroundColor(ResourceIds.surface);
        rootLayout = column;
        // The status line starts hidden and is a polite accessibility live region (1), so text
        // changes made while it is visible are announced without moving focus.
        TextView textView = UiFactory.createLabel(host, "", 12.0f, ResourceIds.textSecondary, false, 17);
        textView.setGravity(17);
        textView.setMaxLines(2);
        Context context = textView.getContext();
        Objects.requireNonNull(context);
        textView.setMinHeight(AppUtils.toDp(context, 24));
        textView.setVisibility(View.GONE);
        textView.setAccessibilityLiveRegion(1);
        statusText = textView;
        selectedCitiesContainer = null;
        confirmButton = null;
        // The hint text depends on whether a city search callback was given; the returned pair
        // supplies both the wrapping layout and the input field.
        CityItem searchParts = UiFactory.createTextInputDefault(0, 12, host, cityMode == null ? "جست\u200Cوجوی استان" : "جست\u200Cوجوی استان یا شهر");
        searchLayout = (CancelAction) searchParts.cancel;
        searchInput = (EditTextField) searchParts.input;
        TextView headerLabel = UiFactory.createLabelDefault(host, "", 14.0f, ResourceIds.textPrimary, true, 32);
        headerLabel.setVisibility(View.GONE);
        headerLabel.setMaxLines(2);
        resultsHeader = headerLabel;
        FrameLayout listFrame = new FrameLayout(host);
        listFrame.setBackgroundColor(ResourceIds.surface);
        listContainer = listFrame;
        // Shown only by the plain province search when no province matches.
        TextView emptyLabel = UiFactory.createLabel(host, "استانی با این نام پیدا نشد.", 14.0f, ResourceIds.textSecondary, false, 17);
        emptyLabel.setVisibility(View.GONE);
        emptyLabel.setGravity(17);
        Context emptyCtx = emptyLabel.getContext();
        Objects.requireNonNull(emptyCtx);
        emptyLabel.setMinHeight(AppUtils.toDp(emptyCtx, 72));
        emptyText = emptyLabel;
        ListView list = new ListView(host);
        Context dividerCtx = list.getContext();
        Objects.requireNonNull(dividerCtx);
        list.setDividerHeight(AppUtils.toDp(dividerCtx, 1));
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(ResourceIds.outline);
        list.setDivider(divider);
        // With clip-to-padding off, the 12dp bottom padding gives the last row room while rows can
        // still scroll through that space.
        list.setClipToPadding(false);
        Context paddingCtx = list.getContext();
        Objects.requireNonNull(paddingCtx);
        list.setPadding(0, 0, 0, AppUtils.toDp(paddingCtx, 12));
        list.setVerticalScrollBarEnabled(false);
        list.setContentDescription("فهرست استان\u200Cها");
        listView = list;
        FrameLayout contentFrame = new FrameLayout(host);
        // -1 is MATCH_PARENT, so the list and the empty label fill the same frame; the label is
        // added second and draws on top.
        FrameLayout.LayoutParams listFrameParams = new FrameLayout.LayoutParams(-1, -1);
        contentFrame.addView(listView, listFrameParams);
        FrameLayout.LayoutParams emptyFrameParams = new FrameLayout.LayoutParams(-1, -1);
        contentFrame.addView(emptyText, emptyFrameParams);
        contentContainer = contentFrame;
        // The full list and the matched-province list use identically configured adapters, so
        // search results look like the normal list.
        ItemSelectAdapter provinceListAdapter = new ItemSelectAdapter(host, 0, "استان", "ورود", false);
        provinceAdapter = provinceListAdapter;
        ItemSelectAdapter matchedProvinceAdapter = new ItemSelectAdapter(host, 0, "استان", "ورود", false);
        searchProvinceAdapter = matchedProvinceAdapter;
        ItemSelectAdapter matchedCityAdapter = new ItemSelectAdapter(initialProvinceId, 28, host, null);
        searchCityAdapter = matchedCityAdapter;
        // The combined adapter receives this selector; applySearch fills its provinces and cities
        // fields before calling rebuildItems.
        ProvinceCityAdapter resultsListAdapter = new ProvinceCityAdapter(this);
        searchResultsAdapter = resultsListAdapter;
        // provinces and cities share one empty list until data arrives, so the search filters
        // iterate over nothing before then.
        List empty = EmptyItemList.INSTANCE;
        provinces = empty;
        cities = empty;
        provinceId = initialProvinceId;
        enabled = true;
        ready = true;
        // Optional header: a logo of fixed 82dp height, a step label and a title. They are added
        // before the status line, so they sit at the top of the column.
        if(showBranding) {
            ImageView logo = new ImageView(host);
            logo.setImageResource(2131165644);
            logo.setAdjustViewBounds(true);
            logo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            logo.setContentDescription("دارفانی");
            LinearLayout root = rootLayout;
            LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(-1, AppUtils.toDp(host, 82));
            root.addView(logo, logoParams);
            TextView stepLabel = UiFactory.createLabel(host, "مرحله ۲ از ۲ • انتخاب استان", 12.5f, ResourceIds.accent, true, 17);
            Context stepTopCtx = stepLabel.getContext();
            Objects.requireNonNull(stepTopCtx);
            int stepTopPad = AppUtils.toDp(stepTopCtx, 5);
            Context stepBottomCtx = stepLabel.getContext();
            Objects.requireNonNull(stepBottomCtx);
            stepLabel.setPadding(0, stepTopPad, 0, AppUtils.toDp(stepBottomCtx, 3));
            rootLayout.addView(stepLabel);
            TextView cityLabel = UiFactory.createLabel(host, "ابتدا استان، سپس شهر خود را انتخاب کنید", 21.0f, ResourceIds.textTitle, true, 17);
            rootLayout.addView(cityLabel);
        }

        // The explanatory label sits under the same flag in its own block, so it follows the title
        // when branding is on and is absent otherwise.
        if(showBranding) {
            TextView infoLabel = UiFactory.createLabel(host, "اعلامیه\u200Cها، مراسم\u200Cها و اماکن مذهبی بر اساس شهر انتخاب\u200Cشده نمایش داده می\u200Cشوند.", 14.0f, ResourceIds.textSecondary, false, 17);
            Context leftCtx = infoLabel.getContext();
            Objects.requireNonNull(leftCtx);
            int leftPad = AppUtils.toDp(leftCtx, 12);
            Context topCtx = infoLabel.getContext();
            Objects.requireNonNull(topCtx);
            int topPad = AppUtils.toDp(topCtx, 7);
            Context rightCtx = infoLabel.getContext();
            Objects.requireNonNull(rightCtx);
            int rightPad = AppUtils.toDp(rightCtx, 12);
            Context bottomCtx = infoLabel.getContext();
            Objects.requireNonNull(bottomCtx);
            infoLabel.setPadding(leftPad, topPad, rightPad, AppUtils.toDp(bottomCtx, 14));
            rootLayout.addView(infoLabel);
        }

        // Children are added in display order: status line, search field, results header, then the
        // list area.
        LinearLayout statusColumn = rootLayout;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.bottomMargin = AppUtils.toDp(host, 4);
        statusColumn.addView(statusText, layoutParams);
        LinearLayout searchColumn = rootLayout;
        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(-1, -2);
        searchParams.bottomMargin = AppUtils.toDp(host, 8);
        searchColumn.addView(searchLayout, searchParams);
        LinearLayout resultsColumn = rootLayout;
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(-1, -2);
        headerParams.bottomMargin = AppUtils.toDp(host, 8);
        resultsColumn.addView(resultsHeader, headerParams);
        LinearLayout layout = rootLayout;
        // Zero height with weight 1.0 lets the list area take all the height left over by the rows
        // above it.
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, 0, 1.0f);
        layout.addView(listContainer, listParams);

        // The plain province adapter is the starting adapter; applySearch switches to the combined
        // results adapter only in combined mode.
        listView.setAdapter(provinceAdapter);
        // Item clicks and text changes are wired to handler objects that each receive this
        // selector.
        listView.setOnItemClickListener(new ItemClickHandler(0, this));

        searchInput.addTextChangedListener(new MultiTextWatcher(1, this));
    }

    /** The search field's watcher (MultiTextWatcher kind 1) hands each change on here. */
    @Override // unnamed.TextCallback
    public final void onText(String text) {
        applySearch(text);
    }

    /**
     * Filters the loaded lists by the query and shows the result. Combined mode runs when the
     * normalized query is not blank and citySearchCallback is set. Otherwise the plain province
     * list is filtered, or shown whole for a blank query. Item names and the query both go through
     * normalizePersianText, so they are compared in the same form.
     */
    public final void applySearch(String query) {
        String normalized = PersianText.normalizePersianText(query);
        boolean isCityMode;
        boolean isEmpty = StringUtils.isBlank(normalized);
        isCityMode = !isEmpty && citySearchCallback != null;
        TextView header = resultsHeader;
        ListView listView = this.listView;
        TextView emptyView = emptyText;
        if(isCityMode) {
            String provinceMarker = "استان ";
            header.setVisibility(View.VISIBLE);
            // When the query contains the province marker, only the text after it is used to match
            // provinces. If that text is blank, for example when the user typed only the marker,
            // the whole normalized query is used instead.
            String rawProvinceQuery = StringUtils.trimText(StringUtils.substringAfter(normalized, provinceMarker)).toString();
            if(StringUtils.isBlank(rawProvinceQuery)) {
                rawProvinceQuery = normalized;
            }

            // The city term is chosen the same way from the text after the city marker, so one
            // query can carry separate province and city parts.
            String rawCityQuery = StringUtils.trimText(StringUtils.substringAfter(normalized, "شهر ")).toString();
            if(StringUtils.isBlank(rawCityQuery)) {
                rawCityQuery = normalized;
            }

            List allProvinces = provinces;
            java.util.ArrayList<Object> matchedProvinces = new java.util.ArrayList<>();
            // Every item is cast to CityListItem; a list holding any other type throws
            // ClassCastException here.
            for(Object province : allProvinces) {
                String normalizedProvinceName = PersianText.normalizePersianText(((CityListItem) province).name);
                if(StringUtils.containsText(normalizedProvinceName, rawProvinceQuery, false)) {
                    matchedProvinces.add(province);
                }
            }

            List allCities = cities;
            java.util.ArrayList<Object> matchedCities = new java.util.ArrayList<>();
            for(Object city : allCities) {
                String normalizedCityName = PersianText.normalizePersianText(((CityListItem) city).name);
                if(StringUtils.containsText(normalizedCityName, rawCityQuery, false)) {
                    matchedCities.add(city);
                }
            }

            // The header repeats the user's raw trimmed query, not the normalized one.
            header.setText("نتیجه\u200Cهای مرتبط با «" + StringUtils.trimText(query).toString() + "»");
            searchProvinceAdapter.setItems(0, matchedProvinces);
            // The city adapter is refreshed with the current provinceId, while the province
            // adapter always gets 0.
            searchCityAdapter.setItems(provinceId, matchedCities);

            ProvinceCityAdapter resultsAdapter = searchResultsAdapter;
            resultsAdapter.provinces = matchedProvinces;
            resultsAdapter.cities = matchedCities;
            // rebuildItems runs after both fields are set, so the adapter rebuilds from this
            // search's matches and never from a mix of old and new.
            resultsAdapter.rebuildItems();
            // The adapter is set only when it differs, because setting an adapter on a ListView
            // again resets its scroll position.
            if(listView.getAdapter() != resultsAdapter) {
                listView.setAdapter(resultsAdapter);
            }

            listView.setContentDescription("نتایج جستجوی استان\u200Cها و شهرها");
            // In combined mode the empty label stays hidden even when nothing matched.
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
            return;
        }

        // Plain mode: hides the results header and puts the full-list adapter back if combined
        // mode had replaced it.
        header.setVisibility(View.GONE);
        if(listView.getAdapter() != provinceAdapter) {
            listView.setAdapter(provinceAdapter);
        }

        listView.setContentDescription("فهرست استان\u200Cها");
        // For a blank query the stored provinces list itself is shown without copying; otherwise a
        // new list of matching names is built.
        boolean isBlank = StringUtils.isBlank(normalized);
        List source = provinces;
        List filteredProvinces = source;
        if(!isBlank) {
            java.util.ArrayList<Object> filtered = new java.util.ArrayList<>();
            for(Object item : source) {
                String normalizedName = PersianText.normalizePersianText(((CityListItem) item).name);
                if(StringUtils.containsText(normalizedName, normalized, false)) {
                    filtered.add(item);
                }
            }
            filteredProvinces = filtered;
        }

        provinceAdapter.setItems(0, filteredProvinces);
        // Exactly one of the empty label and the list is visible: zero matches show the label, and
        // any match shows the list.
        emptyView.setVisibility(filteredProvinces.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setVisibility(!filteredProvinces.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Rebuilds the selected-cities card from scratch using the current draft state. It returns at
     * once when the card container or the confirm button is null. When an announcement is given,
     * it is spoken through the container after the redraw.
     */
    public final void showSelectedCities(String announcement) {
        LinearLayout container = selectedCitiesContainer;
        if(container == null) {
            return;
        }

        View confirmView = confirmButton;
        if(confirmView == null) {
            return;
        }

        // All old rows are removed first, because every call rebuilds the whole card.
        container.removeAllViews();
        CitySelectionDraftUiState state = (CitySelectionDraftUiState) selectionSource.get();
        Set selectedIds = state.selectedIds;
        boolean isDirty = state.dirty;
        Set badIds = state.unavailableIds;
        boolean labelsFailed = state.labelsFailed;
        boolean labelsReady = state.directoryReady;
        List selectedItems = state.selectedItems;
        // selectedCount counts ids, while selectedItems holds only the cities whose names are
        // known, so the two can differ while names load.
        int selectedCount = selectedIds.size();

        // Selected cities card
        Context ctx = context;
        ViewGroup headerRow = UiFactory.createHorizontalRow(ctx, 16);
        TextView headerTitle = UiFactory.createLabelDefault(context, "شهرهای انتخاب\u200Cشده", 14.0f, ResourceIds.textPrimary, true, 32);
        headerRow.addView(headerTitle, new LinearLayout.LayoutParams(0, -2, 1.0f));
        // The count uses Persian digits: 3 ids show the Persian digit three followed by the word
        // for city.
        TextView countLabel = UiFactory.createLabel(context, PersianText.toPersianDigits(selectedCount) + " شهر", 12.0f, ResourceIds.accentStrong, true, 17);
        headerRow.addView(countLabel);
        container.addView(headerRow);
        int hintColor = ResourceIds.textSecondary;
        TextView chipHint = UiFactory.createLabelDefault(context, "برای حذف، ضربدر کنار نام هر شهر را لمس کنید.", 12.0f, hintColor, false, 48);
        Context hintCtx = chipHint.getContext();
        Objects.requireNonNull(hintCtx);
        int topPad = AppUtils.toDp(hintCtx, 4);
        Context bottomCtx = chipHint.getContext();
        Objects.requireNonNull(bottomCtx);
        chipHint.setPadding(0, topPad, 0, AppUtils.toDp(bottomCtx, 6));
        container.addView(chipHint);
        // With no ids, a centered hint replaces the chip area and both warnings below are skipped.
        if(selectedCount == 0) {
            TextView emptyHint = UiFactory.createLabel(context, "شهری انتخاب نشده است؛ از فهرست استان\u200Cها یک شهر انتخاب کنید.", 12.0f, ResourceIds.textMuted, false, 17);
            emptyHint.setGravity(17);
            Context emptyCtx = emptyHint.getContext();
            Objects.requireNonNull(emptyCtx);
            emptyHint.setMinHeight(AppUtils.toDp(emptyCtx, 48));
            container.addView(emptyHint);
        } else {
            Context flowCtx = context;
            // Chips flow right-to-left (layout direction 1) with 8dp gaps. The flow layout itself
            // is excluded from accessibility (2) while its children stay reachable.
            FlowLayout flowLayout = new FlowLayout(flowCtx, AppUtils.toDp(flowCtx, 8), AppUtils.toDp(flowCtx, 8));
            flowLayout.setLayoutDirection(1);
            flowLayout.setImportantForAccessibility(2);
            for(CityListItem cityItem : (List<CityListItem>) selectedItems) {
                // mutate gives this chip its own drawable state, so tinting it does not change
                // other users of the same icon resource. A missing resource leaves the chip
                // without an icon.
                Drawable deleteIcon = context.getDrawable(2131165479);
                Drawable iconDrawable;
                if(deleteIcon != null) {
                    iconDrawable = deleteIcon.mutate();
                    if(iconDrawable != null) {
                        iconDrawable.setTint(ResourceIds.textSecondary);
                        iconDrawable.setBounds(0, 0, AppUtils.toDp(context, 16), AppUtils.toDp(context, 16));
                    }
                } else {
                    iconDrawable = null;
                }
                TextView chip = new TextView(context);
                String cityName = cityItem.name;
                chip.setText(cityName);
                chip.setTextSize(14.0f);
                Context chipCtx = chip.getContext();
                Objects.requireNonNull(chipCtx);
                chip.setTypeface(Fonts.weighted(chipCtx, 500));
                chip.setTextColor(ResourceIds.textPrimary);
                chip.setGravity(17);
                chip.setLayoutDirection(1);
                // Text direction 4 is RTL. One line with an end ellipsis and a 72–144dp width
                // range keep long names from stretching the chip.
                chip.setTextDirection(4);
                chip.setIncludeFontPadding(false);
                chip.setMaxLines(1);
                chip.setEllipsize(TextUtils.TruncateAt.END);
                Context minHeightCtx = chip.getContext();
                Objects.requireNonNull(minHeightCtx);
                chip.setMinHeight(AppUtils.toDp(minHeightCtx, 36));
                Context minWidthCtx = chip.getContext();
                Objects.requireNonNull(minWidthCtx);
                chip.setMinWidth(AppUtils.toDp(minWidthCtx, 72));
                Context maxWidthCtx = chip.getContext();
                Objects.requireNonNull(maxWidthCtx);
                chip.setMaxWidth(AppUtils.toDp(maxWidthCtx, 144));
                Context padCtx = chip.getContext();
                Objects.requireNonNull(padCtx);
                chip.setCompoundDrawablePadding(AppUtils.toDp(padCtx, 5));
                // The delete icon sits on the end side, which is the left in this RTL chip.
                chip.setCompoundDrawablesRelative(null, null, iconDrawable, null);
                Context leftPadCtx = chip.getContext();
                Objects.requireNonNull(leftPadCtx);
                int leftPad = AppUtils.toDp(leftPadCtx, 10);
                Context rightPadCtx = chip.getContext();
                Objects.requireNonNull(rightPadCtx);
                chip.setPadding(leftPad, 0, AppUtils.toDp(rightPadCtx, 10), 0);
                Context bgCtx = chip.getContext();
                Objects.requireNonNull(bgCtx);
                int chipBgColor = ResourceIds.accentContainer;
                int chipStrokeColor = ResourceIds.accent;
                GradientDrawable chipBg = new GradientDrawable();
                // Corner radius and stroke width are converted from dp by hand: at density 2.0 the
                // radius is 40px and the stroke 2px.
                chipBg.setCornerRadius((int)(bgCtx.getResources().getDisplayMetrics().density * 20.0f));
                chipBg.setColor(chipBgColor);
                chipBg.setStroke((int)(bgCtx.getResources().getDisplayMetrics().density * 1.0f), chipStrokeColor);
                chip.setBackground(chipBg);
                // The chip is hidden from accessibility, so only the wrapping delete area, with
                // its own description, is announced.
                chip.setImportantForAccessibility(2);
                FrameLayout.LayoutParams chipParams = new FrameLayout.LayoutParams(-2, -2, 17);
                FrameLayout deleteArea = new FrameLayout(context);
                deleteArea.setLayoutDirection(1);
                Context deleteMinWidthCtx = deleteArea.getContext();
                Objects.requireNonNull(deleteMinWidthCtx);
                // The wrapping frame is at least 72x48dp, a larger touch target than the chip, and
                // it is the view that receives the click.
                deleteArea.setMinimumWidth(AppUtils.toDp(deleteMinWidthCtx, 72));
                Context deleteMinHeightCtx = deleteArea.getContext();
                Objects.requireNonNull(deleteMinHeightCtx);
                deleteArea.setMinimumHeight(AppUtils.toDp(deleteMinHeightCtx, 48));
                deleteArea.setContentDescription("حذف " + cityName + " از شهرهای انتخاب\u200Cشده");
                // setTooltipText exists only from API 26, so older devices get no tooltip.
                if(Build.VERSION.SDK_INT >= 26) {
                    deleteArea.setTooltipText("حذف " + cityName);
                }
                deleteArea.addView(chip, chipParams);
                // A click on the area runs a SwitchTask built with this selector and the chip's
                // city item.
                AppUtils.bindClickListener(deleteArea, new SwitchTask(11, this, cityItem));
                flowLayout.addView(deleteArea);
            }
            Context scrollCtx = context;
            ScrollView chipsScroll = new ScrollView(scrollCtx);
            chipsScroll.setFillViewport(false);
            // Above 6 chips the scroll area gets a fixed 160dp height and a scrollbar; with 6 or
            // fewer it wraps its content. So 7 selected cities scroll inside 160dp, while 5 do
            // not.
            chipsScroll.setVerticalScrollBarEnabled(selectedItems.size() > 6);
            chipsScroll.setNestedScrollingEnabled(true);
            chipsScroll.setOverScrollMode(1);
            chipsScroll.addView(flowLayout, new FrameLayout.LayoutParams(-1, -2));
            int scrollHeight = selectedItems.size() > 6 ? AppUtils.toDp(scrollCtx, 160) : -2;
            container.addView(chipsScroll, new LinearLayout.LayoutParams(-1, scrollHeight));
            // missing names warning
            if(selectedItems.size() < selectedCount) {
                // Reached only when some ids have no loaded name. labelsFailed picks between a
                // failure message with a retry button and a still-loading message.
                String warningMsg = labelsFailed ? "دریافت نام بعضی شهرها انجام نشد؛ دوباره تلاش کنید." : "در حال دریافت نام شهرهای انتخاب\u200Cشده…";
                container.addView(UiFactory.createLabel(context, warningMsg, 12.0f, hintColor, false, 17));
                if(labelsFailed) {
                    // The retry button is added only on failure and dispatches through an
                    // ActionDispatcher2 that holds this selector.
                    container.addView(UiFactory.createSecondaryButton(scrollCtx, "دریافت دوباره نام شهرها", (kotlin.jvm.functions.Function1) new ActionDispatcher2(8, this)));
                }
            }
            // unavailable IDs warning
            if(labelsReady && ((Collection) badIds).isEmpty()) {
            } else {
                // This hint appears unless the directory is ready and no id is unavailable. Before
                // the directory is ready it says the selections will be checked later; afterwards
                // it asks the user to remove or replace the ids that were not found.
                String stateMsg = !labelsReady ? "اعتبار انتخاب\u200Cها پس از دریافت فهرست بررسی می\u200Cشود." : "بعضی انتخاب\u200Cهای قبلی در فهرست فعلی سرور نیستند؛ آن\u200Cها را حذف یا جایگزین کنید.";
                TextView stateHint = new TextView(context);
                stateHint.setText(stateMsg);
                TextStyles.styleText(12.0f, stateHint, hintColor, 17, 4);
                stateHint.setTypeface(Fonts.weighted(context, 400));
                stateHint.setIncludeFontPadding(false);
                stateHint.setLineSpacing(0.0f, 1.34f);
                stateHint.setLetterSpacing(0.0f);
                Context statePadCtx = stateHint.getContext();
                Objects.requireNonNull(statePadCtx);
                int topPadding = AppUtils.toDp(statePadCtx, 6);
                stateHint.setPadding(0, topPadding, 0, 0);
                container.addView(stateHint);
            }
        }
        View button = confirmButton;
        // The confirm button is visible only while the draft has unsaved changes.
        button.setVisibility(isDirty ? View.VISIBLE : View.GONE);
        boolean canConfirm = false;
        // Saving needs all five conditions: unsaved changes, a ready directory, no unavailable
        // ids, at least one id, and a name for every id. With 3 ids but only 2 loaded names, the
        // button stays disabled.
        if(isDirty && labelsReady && ((Collection) badIds).isEmpty() && selectedCount > 0 && selectedItems.size() == selectedCount) {
            canConfirm = true;
        }
        button.setEnabled(canConfirm);
        // The description is read from isEnabled after the state is set, so it always matches the
        // button's state.
        button.setContentDescription(button.isEnabled() ? "ذخیره تغییرات شهرهای انتخاب\u200Cشده" : "برای ذخیره، حداقل یک شهر معتبر انتخاب کنید");
        if(announcement != null) {
            container.announceForAccessibility(announcement);
        }
    }

    /**
     * Makes the given view the only child of listContainer. It returns early when the view is
     * already there alone. Otherwise it first detaches the view from any current parent, because
     * Android throws when a view that already has a parent is added elsewhere, then clears the
     * container and adds the view at full size.
     */
    public final void showInContent(ViewGroup view) {
        ViewGroup parent = view;
        ViewParent currentParent = parent.getParent();
        if(currentParent == listContainer && listContainer.getChildCount() == 1) {
            return;
        }

        ViewParent viewParent = parent.getParent();
        ViewGroup oldParent = null;
        if(viewParent instanceof ViewGroup) {
            oldParent = (ViewGroup) viewParent;
        }

        if(oldParent != null) {
            oldParent.removeView(parent);
        }

        listContainer.removeAllViews();
        listContainer.addView(parent, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Sets both the wrapper and the field, and dims the wrapper to 0.56 alpha when disabled;
     * enabling restores full opacity.
     */
    public final void setSearchEnabled(boolean enabled) {
        CancelAction layout = searchLayout;
        layout.setEnabled(enabled);
        searchInput.setEnabled(enabled);
        layout.setAlpha(enabled ? 1.0f : 0.56f);
    }

    /**
     * Switches to the failure view. It clears the loading flag and the stored provinces, disables
     * search, hides the status line and shows an empty-state card whose action is retryListener.
     * cities is left as it was.
     */
    public final void showLoadError(String message) {
        String msg = message;
        loading = false;
        provinces = EmptyItemList.INSTANCE;
        setSearchEnabled(false);
        TextView statusView = statusText;
        statusView.setText("");
        statusView.setVisibility(View.GONE);

        String actionLabel = "تلاش دوباره";
        ActionSupplier textTaskCallback = retryListener;
        ViewGroup retryCard = UiFactory.createEmptyState(context, "دریافت استان\u200Cها انجام نشد", msg, actionLabel, (kotlin.jvm.functions.Function0) textTaskCallback);
        View container = listContainer;
        // Removes the description set during loading and returns accessibility importance to auto
        // (0), so the card's own content is read.
        container.setContentDescription(null);
        container.setImportantForAccessibility(0);
        Context frameCtx = context;
        FrameLayout frame = new FrameLayout(frameCtx);
        Context paddingCtx = frame.getContext();
        Objects.requireNonNull(paddingCtx);
        int topPad = AppUtils.toDp(paddingCtx, 8);
        Context bottomPadCtx = frame.getContext();
        Objects.requireNonNull(bottomPadCtx);
        int bottomPad = AppUtils.toDp(bottomPadCtx, 8);
        // The card is wrapped in a frame with 8dp top and bottom padding and centered (17),
        // because showInContent gives its child full size.
        frame.setPadding(0, topPad, 0, bottomPad);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(-1, -2, 17);
        frame.addView(retryCard, cardParams);
        showInContent(frame);
        // The failure is announced explicitly on the root, since the status line is hidden here.
        rootLayout.announceForAccessibility("دریافت فهرست استان\u200Cها انجام نشد. امکان تلاش دوباره وجود دارد.");
    }

    /**
     * Enters the loading state: sets the flag, clears provinces, disables search, shows a status
     * message and puts a placeholder list into the list area.
     */
    public final void showLoadingState() {
        loading = true;
        provinces = EmptyItemList.INSTANCE;
        setSearchEnabled(false);
        int primaryColor = ResourceIds.textSecondary;
        TextView statusView = statusText;
        statusView.setText("در حال دریافت فهرست استان\u200Cها…");
        statusView.setTextColor(primaryColor);
        statusView.setVisibility(View.VISIBLE);
        View listView = listContainer;
        // While loading, the list area carries its own description and is marked important (1), so
        // screen readers describe the area and not the placeholders.
        listView.setContentDescription("فهرست استان\u200Cها در حال بارگذاری است");
        listView.setImportantForAccessibility(1);

        Context loadingCtx = context;
        // The placeholder column is hidden from accessibility together with its descendants (4)
        // and tagged with true under a view-tag key.
        SizedTileLayout header = new SizedTileLayout(Objects.requireNonNull(loadingCtx));
        header.setOrientation(1);
        header.setLayoutDirection(1);
        header.setImportantForAccessibility(4);
        header.setTag(2131296669, true);

        // Seven placeholder rows of 64dp each, holding a 36dp round tile, two text bars and a
        // trailing bar.
        for(int i = 0; i < 7; i++) {
            LinearLayout row = new LinearLayout(loadingCtx);
            row.setOrientation(0);
            row.setLayoutDirection(1);
            row.setGravity(16);
            row.setMinimumHeight(AppUtils.toDp(loadingCtx, 64));
            row.setPadding(AppUtils.toDp(loadingCtx, 12), AppUtils.toDp(loadingCtx, 8), AppUtils.toDp(loadingCtx, 12), AppUtils.toDp(loadingCtx, 8));
            int surfaceColor = ResourceIds.surface;
            int outlineColor = ResourceIds.outline;
            GradientDrawable rowBackground = new GradientDrawable();
            rowBackground.setCornerRadius((int)(loadingCtx.getResources().getDisplayMetrics().density * 10.0f));
            rowBackground.setColor(surfaceColor);
            rowBackground.setStroke((int)(loadingCtx.getResources().getDisplayMetrics().density * 1.0f), outlineColor);
            row.setBackground(rowBackground);

            SpacerView tile = SizedTileLayout.createSizedView(loadingCtx, 36, 36, 18);
            LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams(AppUtils.toDp(loadingCtx, 36), AppUtils.toDp(loadingCtx, 36));
            tileParams.setMarginEnd(AppUtils.toDp(loadingCtx, 10));
            row.addView(tile, tileParams);

            LinearLayout textColumn = new LinearLayout(loadingCtx);
            textColumn.setOrientation(1);
            textColumn.setGravity(16);

            int rowRotation = i % 3;
            // Bar widths vary by row index: the title is 132dp when i % 3 == 0 and 104dp
            // otherwise, and the subtitle is 92dp for even i and 72dp otherwise. So row 3 gets 132
            // and 72, and row 4 gets 104 and 92.
            int titleWidthDp = rowRotation == 0 ? 132 : 104;
            SpacerView titleBar = SizedTileLayout.createSizedView(loadingCtx, titleWidthDp, 14, 7);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(AppUtils.toDp(loadingCtx, titleWidthDp), AppUtils.toDp(loadingCtx, 14));
            textColumn.addView(titleBar, titleParams);

            int subtitleRotation = i % 2;
            int subtitleWidthDp = subtitleRotation == 0 ? 92 : 72;
            SpacerView subtitleBar = SizedTileLayout.createSizedView(loadingCtx, subtitleWidthDp, 10, 5);
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(AppUtils.toDp(loadingCtx, subtitleWidthDp), AppUtils.toDp(loadingCtx, 10));
            subtitleParams.topMargin = AppUtils.toDp(loadingCtx, 4);
            textColumn.addView(subtitleBar, subtitleParams);
            row.addView(textColumn, new LinearLayout.LayoutParams(0, -2, 1.0f));

            FrameLayout chevronContainer = new FrameLayout(loadingCtx);
            SpacerView chevron = SizedTileLayout.createSizedView(loadingCtx, 52, 12, 6);
            FrameLayout.LayoutParams chevronParams = new FrameLayout.LayoutParams(AppUtils.toDp(loadingCtx, 52), AppUtils.toDp(loadingCtx, 12), 17);
            chevronContainer.addView(chevron, chevronParams);
            row.addView(chevronContainer, new LinearLayout.LayoutParams(AppUtils.toDp(loadingCtx, 64), AppUtils.toDp(loadingCtx, 48)));
            header.addView(row, new LinearLayout.LayoutParams(-1, AppUtils.toDp(loadingCtx, 64)));

            // A 1dp divider follows every row but the last, so 7 rows get 6 dividers.
            if(i < 6) {
                View divider = new View(loadingCtx);
                divider.setBackgroundColor(ResourceIds.outline);
                LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, AppUtils.toDp(loadingCtx, 1));
                header.addView(divider, dividerParams);
            }
        }
        showInContent(header);
    }

    /**
     * Applies a newly delivered province list. An empty list shows the loading placeholder when
     * isStale is true and the error card otherwise, and it leaves the stored lists untouched. A
     * non-empty list replaces provinces, cities and provinceId, re-enables search, swaps the real
     * list in and reruns the current search.
     */
    /** The same, under the name the residence-city picker's loader calls it by. */
    public final void showItems(List provinceList, int initialProvinceId, boolean isStale, List cityList) {
        showProvinces(provinceList, initialProvinceId, isStale, cityList);
    }

    public final void showProvinces(List provinceList, int initialProvinceId, boolean isStale, List cityList) {
        List list = provinceList;
        List iter = cityList;
        if(list.isEmpty()) {
            if(isStale) {
                showLoadingState();
            } else {
                showLoadError("فهرست استان\u200Cها خالی است.");
            }
            return;
        }

        // The old flag is read before it is cleared, so the ready announcement is made only when
        // leaving the loading state.
        boolean wasLoading = loading;
        loading = false;
        provinces = list;
        cities = iter;
        provinceId = initialProvinceId;
        setSearchEnabled(true);
        // The real list area is swapped in before the search runs, replacing any placeholder or
        // error card.
        showInContent(contentContainer);
        String queryValue = null;
        EditTextField input = searchInput;
        // The text already in the field is applied again, so a query typed earlier still filters
        // the new data. A null text becomes an empty query, which shows all provinces.
        Editable textValue = input.getText();
        if(textValue != null) {
            queryValue = textValue.toString();
        }
        String currentQuery = "";
        applySearch(queryValue != null ? queryValue : currentQuery);
        // The selected-cities card is redrawn without an announcement.
        showSelectedCities(null);
        TextView statusView = statusText;
        // Stale data is shown with an updating message; fresh data hides the status line.
        if(isStale) {
            statusView.setText("در حال به\u200Cروزرسانی فهرست استان\u200Cها…");
            statusView.setTextColor(ResourceIds.textSecondary);
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setText("");
            statusView.setVisibility(View.GONE);
        }
        View listView = listContainer;
        // The loading description is removed and accessibility importance is reset to auto.
        listView.setContentDescription(null);
        listView.setImportantForAccessibility(0);
        if(wasLoading) {
            rootLayout.announceForAccessibility("فهرست استان\u200Cها آماده شد.");
        }
    }

    /**
     * Handles a failed refresh. Without any stored provinces it shows the error card; otherwise it
     * keeps the current list and shows a warning in the status line.
     */
    public final void showStaleData() {
        if(provinces.isEmpty()) {
            showLoadError("دریافت فهرست استان\u200Cها انجام نشد. اتصال اینترنت را بررسی و دوباره تلاش کنید.");
            return;
        }

        // Search enablement and the list area are left unchanged here.
        loading = false;
        int warningColor = ResourceIds.warning;
        TextView statusView = statusText;
        statusView.setText("به\u200Cروزرسانی انجام نشد؛ فهرست ذخیره\u200Cشده نمایش داده می\u200Cشود.");
        statusView.setTextColor(warningColor);
        statusView.setVisibility(View.VISIBLE);
        rootLayout.announceForAccessibility("به\u200Cروزرسانی فهرست استان\u200Cها انجام نشد؛ اطلاعات ذخیره\u200Cشده نمایش داده می\u200Cشود.");
    }
}
