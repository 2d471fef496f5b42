package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The ads (obituary notices) screen of MainActivity: loading a page of ads for the search text,
 * the ceremony-status filter and the route's scope ("mine" for the user's own ads, "place:<id>"
 * for one place's ads, otherwise the selected cities), falling back to the newest ads when the
 * default feed is empty, and drawing the list with its search field, filter chips and paging.
 * Also the update dialog (showUpdateDialog, bindUpdateState).
 */
public class ProvinceUtils {
    /** Ads per page asked from the server. */
    public static final int PAGE_SIZE = 20;

    protected ProvinceUtils() {
    }

    // The ceremony ad form's location pickers (VillageSelector, AdMakerCallback): a late answer is
    // used only while the form is still shown.
    public static boolean canShowAd(AdMakerActivity activity, View host) {
        return !activity.isFinishing() && !activity.isDestroyed() && (host.isAttachedToWindow() || host.getParent() != null);
    }

    /**
     * Drops the venue chosen on one side (its place and address): its village is no longer offered,
     * or the side's city or kind of place changed.
     */
    public static void clearAdState(AdMakerCeremonyDraftState state, boolean women) {
        if (women) {
            state.womenPlaceId = 0;
            state.womenPlaceName = "";
            state.womenAddress = "";
        } else {
            state.placeId = 0;
            state.placeName = "";
            state.address = "";
        }
    }

    /** The optional village picker: its first option already names it, so it goes in unlabeled. */
    public static void addAdSlot(boolean optional, AdMakerActivity activity, LinearLayout container, View spinner) {
        SyromexUtils.addViewWithMargins(activity, container, spinner, 0, 4);
    }

    // The shipped build merged a base class into this name (a shape outline's bounds, a font
    // load's two callbacks); its subclasses (FontTypefaceHolder, TypefaceHolder, FontLoadCallback,
    // SnapshotStateWrapper) override the member that is theirs. No bounds and no reaction by default.
    public Object getScope() {
        return null;
    }

    public void setSpanCount(int reason) {
    }

    public void setTypefaceStyle(android.graphics.Typeface typeface, boolean z) {
    }

    /** Same as loadAdList. */
    public static void loadAds(MainActivity activity, String query, String status, int page) {
        loadAdList(activity, query, status, page);
    }

    /**
     * Loads page of ads matching query (blank for all) and status (blank, now, future or past),
     * with the activity's gender, ceremony-type and sort filters; the reply goes to
     * LoadListingsAction for the screen showing now.
     */
    public static void loadAdList(MainActivity activity, String query, String status, int page) {
        if (query == null) {
            query = "";
        }
        if (status == null) {
            status = "";
        }
        CityItem snapshot = AppUiHelpers.currentScreen(activity);
        long requestId = ((Number) snapshot.first).longValue();
        AppRoute route = (AppRoute) snapshot.second;
        String scope = route != null && route.arg != null ? route.arg.trim() : "";
        AppUiHelpers.dismissOverlays(activity);
        AppUiHelpers.showLoading(activity, query.trim().isEmpty()
                ? "در حال دریافت اعلامیه‌ها…"
                : "در حال جست‌وجوی اعلامیه‌ها…");
        LinkedHashMap params = new LinkedHashMap();
        if (!query.trim().isEmpty()) {
            params.put("q", query.trim());
        }
        putIfSet(params, "gender", activity.getAdsGenderFilter());
        putIfSet(params, "ceremony_type", activity.getAdsCeremonyFilter());
        putIfSet(params, "sort", activity.getAdsSortFilter());
        putIfSet(params, "status", status);
        params.put("page", Math.max(1, page));
        params.put("per_page", PAGE_SIZE);
        String path = "/v1/ads";
        boolean authenticated = false;
        if (scope.equals("mine")) {
            path = "/v1/me/ads";
            authenticated = true;
        } else if (scope.startsWith("place:")) {
            params.put("place_id", scope.substring("place:".length()));
        } else {
            params.putAll(HttpApi.defaultParams(activity));
        }
        activity.getSessionHolder().get(path, params, authenticated,
                new LoadListingsAction(activity, requestId, route, scope, query, params, status, Math.max(1, page)));
    }

    private static void putIfSet(LinkedHashMap params, String key, String value) {
        if (value != null && !value.trim().isEmpty()) {
            params.put(key, value.trim());
        }
    }

    /**
     * The default feed came back empty or failed: asks for the newest ads of any city with the
     * same filters (gender, ceremony type, status) and paging, and shows them (or the error) if the
     * screen is still the one that asked.
     */
    public static void fetchNewest(MainActivity activity, long requestId, AppRoute route, LinkedHashMap params, String status, int page) {
        LinkedHashMap newest = new LinkedHashMap();
        newest.put("sort", "newest");
        newest.put("page", Math.max(1, page));
        Object perPage = params != null ? params.get("per_page") : null;
        newest.put("per_page", perPage != null ? perPage : PAGE_SIZE);
        for (String key : new String[]{"gender", "ceremony_type", "status"}) {
            if (params != null && params.get(key) != null) {
                newest.put(key, params.get(key));
            }
        }
        activity.getSessionHolder().get("/v1/ads", newest, false,
                new PaymentStatusAction(activity, requestId, route, status, page));
    }

    /** Shows the load error with a retry that loads the same page again. */
    public static void showAds(MainActivity activity, String message, String query, String status, String scope, int page) {
        Counter counter = new Counter();
        counter.value = page;
        String text = message == null || message.trim().isEmpty()
                ? "دریافت اعلامیه‌ها ممکن نشد."
                : message;
        AppUiHelpers.showErrorDialog(activity, text, new CountUpdateTask(activity, query, status, counter, 0));
    }

    /**
     * Draws a page of ads: search field, filter chips, a header with the count, one card per ad
     * whose ceremony status matches the status filter, and next/previous page buttons from the
     * reply's paging data.
     */
    public static void renderAdList(MainActivity activity, OkResult result, List ads, String query, String status, String scope, int page) {
        if (query == null) {
            query = "";
        }
        if (status == null) {
            status = "";
        }
        List shown = ads;
        if (!status.isEmpty()) {
            MainActivityActionListener matches = new MainActivityActionListener(activity, status, 4);
            shown = new ArrayList();
            for (Object item : ads) {
                if (item instanceof JSONObject && Boolean.TRUE.equals(matches.invoke(item))) {
                    shown.add(item);
                }
            }
        }
        LinearLayout column = AppUiHelpers.createVerticalLayout(activity, 0);
        column.setBackgroundColor(ResourceIds.subtitleTextColor);

        EditText search = AppUiHelpers.createEditText(activity, "جست‌وجوی نام متوفی", ResourceIds.textPrimary, ResourceIds.surfaceColorInt, 0);
        search.setText(query);
        search.setImeOptions(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        final String currentStatus = status;
        search.setOnEditorActionListener((v, actionId, event) -> {
            loadAdList(activity, v.getText() == null ? "" : v.getText().toString().trim(), currentStatus, 1);
            return true;
        });
        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(-1, -2);
        int side = AppUiHelpers.dpToPx(activity, 16);
        searchParams.setMargins(side, AppUiHelpers.dpToPx(activity, 8), side, 0);
        column.addView(search, searchParams);

        boolean sortChanged = !"newest".equals(activity.getAdsSortFilter());
        boolean filtered = !status.isEmpty()
                || !isBlank(activity.getAdsGenderFilter())
                || !isBlank(activity.getAdsCeremonyFilter())
                || sortChanged;
        LinearLayout chips = new LinearLayout(activity);
        chips.setOrientation(LinearLayout.HORIZONTAL);
        chips.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        chips.addView(chip(activity, "مرتب‌سازی", sortChanged, new FilterDialogTask(activity, search, status, 0)));
        chips.addView(chip(activity, "فیلتر", filtered, new FilterDialogTask(activity, search, status, 1)));
        chips.addView(chip(activity, "وضعیت مراسم", !status.isEmpty(), new FilterDialogTask(activity, status, search)));
        LinearLayout.LayoutParams chipsParams = new LinearLayout.LayoutParams(-1, -2);
        chipsParams.setMargins(side, AppUiHelpers.dpToPx(activity, 8), side, AppUiHelpers.dpToPx(activity, 4));
        column.addView(chips, chipsParams);

        String heading = scope.equals("mine") ? "اعلامیه‌های من" : "اعلامیه‌ها";
        TextView header = AppUiHelpers.createTextView(activity,
                heading + " (" + PersianInputUtils.toPersianDigits(Integer.valueOf(shown.size())) + ")",
                13F, ResourceIds.buttonColor, Gravity.RIGHT | Gravity.CENTER_VERTICAL, true);
        header.setPadding(side, 0, side, 0);
        header.setBackgroundColor(ResourceIds.titleTextColor);
        column.addView(header, new LinearLayout.LayoutParams(-1, AppUiHelpers.dpToPx(activity, 31)));

        LinearLayout list = AppUiHelpers.createVerticalLayout(activity, 12);
        if (shown.isEmpty()) {
            TextView empty = AppUiHelpers.createTextView(activity,
                    query.isEmpty() && !filtered ? "هنوز اعلامیه‌ای ثبت نشده است." : "اعلامیه‌ای با این مشخصات پیدا نشد.",
                    14F, Colors.textBody, Gravity.CENTER, false);
            AppUiHelpers.addViewWithDefaults(activity, list, empty, 0, 24, 24);
        } else {
            for (Object item : shown) {
                if (item instanceof JSONObject) {
                    AppUiHelpers.addViewWithDefaults(activity, list, adCard(activity, (JSONObject) item), 0, 0, 10);
                }
            }
        }

        JSONObject meta = result != null ? result.meta : null;
        boolean hasMore = meta != null && (meta.optBoolean("has_more", false)
                || meta.optInt("current_page", page) < meta.optInt("last_page", page));
        if (page > 1 || hasMore) {
            LinearLayout paging = new LinearLayout(activity);
            paging.setOrientation(LinearLayout.HORIZONTAL);
            paging.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            if (page > 1) {
                Counter previous = new Counter();
                previous.value = page - 1;
                paging.addView(AppUiHelpers.createOutlineButton(activity, "صفحه قبل", new CountUpdateTask(activity, query, status, previous, 0)),
                        new LinearLayout.LayoutParams(0, -2, 1F));
            }
            if (hasMore) {
                Counter current = new Counter();
                current.value = page;
                paging.addView(AppUiHelpers.createFilledButton(activity, "صفحه بعد", new CountUpdateTask(activity, query, status, current, 1)),
                        new LinearLayout.LayoutParams(0, -2, 1F));
            }
            AppUiHelpers.addViewWithDefaults(activity, list, paging, 0, 8, 16);
        }
        column.addView(list);
        ScreenHelpers.showContentView(activity, AppUiHelpers.wrapInScrollView(activity, column));
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static TextView chip(MainActivity activity, String label, boolean active, Object action) {
        TextView chip = AppUiHelpers.createTextView(activity, label, 12F,
                active ? ResourceIds.surfaceColorInt : ResourceIds.textPrimary, Gravity.CENTER, active);
        int fill = active ? ResourceIds.accentColorInt : ResourceIds.surfaceColorInt;
        chip.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorInt, fill, 16));
        int h = AppUiHelpers.dpToPx(activity, 12);
        int v = AppUiHelpers.dpToPx(activity, 6);
        chip.setPadding(h, v, h, v);
        AppUiHelpers.bindClick(chip, action);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.setMarginEnd(AppUiHelpers.dpToPx(activity, 8));
        chip.setLayoutParams(params);
        return chip;
    }

    /** One ad: the deceased's name or the title, city and date, and the first ceremony; a tap opens the ad. */
    static View adCard(MainActivity activity, JSONObject ad) {
        LinearLayout card = AppUiHelpers.createVerticalLayout(activity, 12);
        card.setBackground(AppUiHelpers.createRoundedBackground(activity, ResourceIds.dividerColorInt, ResourceIds.surfaceColorInt, 12));
        String name = ad.optString("deceased_name", "").trim();
        String title = ad.optString("title", "").trim();
        card.addView(AppUiHelpers.createTextView(activity, name.isEmpty() ? title : name, 15F, ResourceIds.textPrimary, Gravity.RIGHT, true));
        if (!name.isEmpty() && !title.isEmpty() && !title.equals(name)) {
            card.addView(AppUiHelpers.createTextView(activity, title, 13F, Colors.textBody, Gravity.RIGHT, false));
        }
        StringBuilder where = new StringBuilder();
        String city = ad.optString("city_name", "").trim();
        if (!city.isEmpty()) {
            where.append(city);
        }
        String date = ad.optString("date", "").trim();
        if (!date.isEmpty()) {
            if (where.length() > 0) {
                where.append(" • ");
            }
            where.append(DateFormatter.format(date));
        }
        if (where.length() > 0) {
            card.addView(AppUiHelpers.createTextView(activity, where.toString(), 12F, ResourceIds.captionTextColor, Gravity.RIGHT, false));
        }
        JSONArray ceremonies = ad.optJSONArray("ceremonies");
        JSONObject first = ceremonies != null ? ceremonies.optJSONObject(0) : null;
        if (first != null) {
            StringBuilder line = new StringBuilder(first.optString("title", "").trim());
            String place = first.optString("place_name", "").trim();
            if (!place.isEmpty()) {
                line.append(line.length() > 0 ? " – " : "").append(place);
            }
            String start = first.optString("start_time", "").trim();
            if (!start.isEmpty()) {
                line.append(line.length() > 0 ? " – " : "").append(PersianInputUtils.toPersianDigits(start));
            }
            if (line.length() > 0) {
                card.addView(AppUiHelpers.createTextView(activity, line.toString(), 12F, Colors.textBody, Gravity.RIGHT, false));
            }
            if (ceremonies.length() > 1) {
                card.addView(AppUiHelpers.createTextView(activity,
                        PersianInputUtils.toPersianDigits(Integer.valueOf(ceremonies.length())) + " مراسم",
                        12F, ResourceIds.captionTextColor, Gravity.RIGHT, false));
            }
        }
        String id = ad.optString("id", "").trim();
        if (!id.isEmpty()) {
            card.setOnClickListener(v -> AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.AD, id, null, 4)));
        }
        return card;
    }

    /**
     * The update dialog for a version policy ("status" update_available or force_update, the new
     * version's code, its download link and an optional message): the update design (BannerLayout)
     * in a full-screen dialog, whose update area starts the download (SwitchTask2 case 25) and whose
     * later button closes it; a forced update has no later button and cannot be closed.
     * DialogHostLayout keeps the dialog in step with the download (bindUpdateState, through
     * DispatchRunnable2's default case). onDismissed runs when the dialog closes. Null, showing
     * nothing, when the activity is closing.
     */
    public static android.app.Dialog showUpdateDialog(android.app.Activity activity, JSONObject policy, final ActionSupplier onDismissed) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return null;
        }
        boolean mandatory = "force_update".equalsIgnoreCase(policy.optString("status")) || JsonUtils.optBoolean(policy, "force_update");
        UpdateRequest request = new UpdateRequest(JsonUtils.firstInt(policy, new String[]{"latest_version_code", "version_code"}, 0),
                JsonUtils.firstString(policy, new String[]{"download_url", "apk_url", "url"}, ""));
        android.app.Dialog dialog = new android.app.Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        BannerLayout banner = new BannerLayout(activity, mandatory, JsonUtils.firstString(policy, new String[]{"message"}, ""),
                new SwitchTask2(25, activity, request), new LaterListener(dialog, 0));
        UpdateDialogController controller = new UpdateDialogController();
        DialogHostLayout host = new DialogHostLayout(activity, new DispatchRunnable2(request, banner, controller, dialog, activity, 6), request, banner, controller, dialog);
        host.addView(banner);
        dialog.setContentView(host);
        dialog.setCancelable(!mandatory);
        dialog.setOnDismissListener(d -> onDismissed.invoke());
        dialog.show();
        return dialog;
    }

    /**
     * Shows the update request's current state on the update dialog: while a download or the
     * installer check runs, the update button is disabled and says so (with the percentage once
     * the size is known), the later button is hidden and the dialog cannot be cancelled; otherwise
     * the button is enabled and the dialog is cancellable unless the update is mandatory. A failure
     * message is shown once per failed state, and a ready state that asks for it opens the
     * installer once.
     */
    public static void bindUpdateState(UpdateRequest request, BannerLayout banner, UpdateDialogController controller, android.app.Dialog dialog, android.app.Activity activity) {
        UpdateState state = UpdateManager.currentState(request);
        boolean busy = state instanceof DownloadProgress || state instanceof CheckingState || state instanceof DownloadedState;
        String label;
        String failure = null;
        if (state instanceof DownloadProgress) {
            DownloadProgress progress = (DownloadProgress) state;
            label = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f";
            if (progress.totalBytes > 0) {
                label += " " + PersianInputUtils.toPersianDigits(String.valueOf(progress.bytesDownloaded * 100 / progress.totalBytes)) + "\u066a";
            }
        } else if (busy) {
            label = "\u062f\u0631 \u062d\u0627\u0644 \u0622\u0645\u0627\u062f\u0647\u200c\u0633\u0627\u0632\u06cc \u0646\u0635\u0628";
        } else if (state instanceof ReadyState) {
            String message = ((ReadyState) state).message;
            label = message != null && !message.isBlank() ? message : "\u0646\u0635\u0628 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f";
        } else {
            if (state instanceof ErrorState) {
                failure = ((ErrorState) state).getMessage();
            } else if (state instanceof FailedState) {
                failure = ((FailedState) state).getMessage();
            }
            label = "\u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0648 \u0646\u0635\u0628 \u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f";
        }
        View download = banner.findViewWithTag("update-download");
        if (download != null) {
            download.setEnabled(!busy);
            download.setContentDescription(label);
        }
        View later = banner.findViewWithTag("update-later");
        if (later != null) {
            later.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
        }
        dialog.setCancelable(!busy && !banner.mandatory);
        if (failure != null && controller.shownMessageState != state) {
            controller.shownMessageState = state;
            android.widget.Toast.makeText(activity, failure, android.widget.Toast.LENGTH_LONG).show();
        }
        if (state instanceof ReadyState && ((ReadyState) state).autoInstall && controller.installedState != state) {
            controller.installedState = state;
            UpdateManager.install(activity, request);
        }
    }

    // ---- focus order ----

    /**
     * The view a view names as next in forward focus order (direction 2, FOCUS_FORWARD), searched
     * outward from the view up to root (FocusFinder's user-set next focus); null when none is named.
     */
    public static View findNextFocus(View view, android.view.ViewGroup root, int direction) {
        int id = direction == View.FOCUS_FORWARD ? view.getNextFocusForwardId() : View.NO_ID;
        if (id == View.NO_ID) {
            return null;
        }
        View scope = view;
        while (true) {
            View found = scope.findViewById(id);
            if (found != null || scope == root || !(scope.getParent() instanceof View)) {
                return found;
            }
            scope = (View) scope.getParent();
        }
    }

    // ---- the residence-city picker ----

    /** The id of the city chosen in the residence-city picker (0 for none), which its lists mark. */
    public static int findSelectedCityId(ir.syromex.app.ResidenceCityPickerActivity activity) {
        return PickerPrefs.selection(activity);
    }

    /**
     * Sets up the residence-city picker: its list (built once, into listContainer) shows what the
     * screen state already holds, and the city directory is loaded again under a new request token
     * (ReportCallback kind 1, which goes on to the provinces), so answers to an older load drop.
     */
    public static void initCityPicker(final ir.syromex.app.ResidenceCityPickerActivity activity) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ProvinceSelector selector = activity.cityListAdapter;
        if (selector == null) {
            selector = new ProvinceSelector(activity, false, findSelectedCityId(activity), null, null, null, null,
                    Callback.of(item -> pickCityListItem(activity, (CityListItem) item)),
                    new ActivityAction3(0, activity, ProvinceUtils.class, "initCityPicker", "initCityPicker(Lir/syromex/app/ResidenceCityPickerActivity;)V", 0, 0, 26),
                    null);
            activity.cityListAdapter = selector;
            activity.listContainer.addView(selector.rootLayout, new android.widget.FrameLayout.LayoutParams(-1, -1));
        }
        CityListItem province = activity.getActiveProvince$app();
        if (province != null) {
            pickCityListItem(activity, province);
        } else if (activity.getProvinceDirectory$app().isEmpty()) {
            selector.showLoadingState();
        } else {
            selector.showProvinces(activity.getProvinceDirectory$app(), findSelectedCityId(activity), true, EmptyEntries.INSTANCE);
            CityPickerNav.open(activity);
        }
        long requestId = ((java.util.concurrent.atomic.AtomicLong) activity.stateHolder.getCounter()).incrementAndGet();
        ServiceUtils.fetchCities((ApiClient2) activity.lazyBinding.getValue(), new ReportCallback(activity, requestId, 1), new LinkedHashMap(), 1);
    }

    /**
     * A province of the picker's list opens: its cities are listed in a CityPickerView in place of
     * the province list; a city picked there is returned to the caller (DispatchingLambda 1), its
     * back button goes back to the provinces (ActivityAction3 kind 25).
     */
    static Object pickCityListItem(ir.syromex.app.ResidenceCityPickerActivity activity, CityListItem item) {
        activity.activeProvinceState.setValue(ir.syromex.app.ResidenceCityPickerActivity.$$delegatedProperties[0], item);
        List all = (List) activity.allCitiesState.getValue(ir.syromex.app.ResidenceCityPickerActivity.$$delegatedProperties[1], activity);
        ArrayList cities = new ArrayList();
        for (Object city : all == null ? java.util.Collections.emptyList() : all) {
            if (((CityListItem) city).provinceId == item.id) {
                cities.add(city);
            }
        }
        activity.listContainer.removeAllViews();
        activity.listContainer.addView((View) new CityPickerView(activity, item, cities, findSelectedCityId(activity), new DispatchingLambda(1, activity, item),
                new ActivityAction3(0, activity, CompositionProviders.class, "refreshCityPicker", "refreshCityPicker(Lir/syromex/app/ResidenceCityPickerActivity;)V", 0, 0, 25), "").container, new android.widget.FrameLayout.LayoutParams(-1, -1));
        PickerUi.update(activity);
        return UnitValue.INSTANCE;
    }

    /**
     * Fills the banner maker's template strip with the loaded templates of the chosen relation
     * (relation 0 shows all): a 78dp card per template, tagged with its id and showing its image;
     * a tap selects it and opens the editor. The selected template keeps its highlight.
     */
    public static void updateRelations(final ir.syromex.app.BannerMakerActivity activity) {
        LinearLayout strip = activity.templateStrip();
        strip.removeAllViews();
        int relationId = activity.relationId();
        for (Object item : activity.templates) {
            final CategoryItem template = (CategoryItem) item;
            if (relationId > 0 && JsonUtils2.optInt(template.data, new String[]{"banner_tmp_rel_id"}, 0) != relationId) {
                continue;
            }
            TemplateCard card = new TemplateCard(activity);
            card.setTag(template.id);
            card.setContentDescription(template.title);
            android.widget.ImageView image = new android.widget.ImageView(activity);
            image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            BitmapLoader.loadInto(image, UiFactory.normalizeImageUrl(JsonUtils2.optString(template.data, new String[]{"template_image_url", "image_url"}, ""), "banners/templates"), 0);
            card.addView(image, new android.widget.FrameLayout.LayoutParams(-1, -1));
            boolean selected = activity.selectedTemplate != null && activity.selectedTemplate.id == template.id;
            card.setStrokeWidth(AdPreviewHelper.dp(activity, selected ? 2 : 1));
            card.setStrokeColor(selected ? AppColors.ACCENT : AppColors.BORDER);
            card.setOnClickListener(v -> TemplateLoader.selectTemplate(activity, template, true));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AdPreviewHelper.dp(activity, 78), AdPreviewHelper.dp(activity, 78));
            params.setMarginEnd(AdPreviewHelper.dp(activity, 8));
            strip.addView(card, params);
            // A cart banner's template, unselected when its category's templates were listed
            // again, is selected again as it was loaded (its preview drawn once more).
            if (activity.cartLoaded && activity.selectedTemplate == null && template.id == activity.restoredTemplateId()) {
                TemplateLoader.selectTemplate(activity, template, false);
            }
        }
    }

    /** A new relation was picked: the template strip shows that relation's templates. */
    public static void buildTemplateList(ir.syromex.app.BannerMakerActivity activity) {
        updateRelations(activity);
    }

    /** Material IconHelper.setIconClickable: focus, click and accessibility follow the listeners set. */
    public static void updateClickState(com.google.android.material.internal.CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        boolean clickable = iconView.hasOnClickListeners();
        boolean longClickable = onLongClickListener != null;
        boolean focusable = clickable || longClickable;
        iconView.setFocusable(focusable);
        iconView.setClickable(clickable);
        iconView.setLongClickable(longClickable);
        iconView.setImportantForAccessibility(focusable ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /** Material IconHelper.convertScaleType: the scaleType attribute value as an ImageView.ScaleType. */
    public static android.widget.ImageView.ScaleType toScaleType(int scaleType) {
        switch (scaleType) {
            case 0:
                return android.widget.ImageView.ScaleType.FIT_XY;
            case 1:
                return android.widget.ImageView.ScaleType.FIT_START;
            case 2:
                return android.widget.ImageView.ScaleType.FIT_CENTER;
            case 3:
                return android.widget.ImageView.ScaleType.FIT_END;
            case 5:
                return android.widget.ImageView.ScaleType.CENTER_CROP;
            case 6:
                return android.widget.ImageView.ScaleType.CENTER_INSIDE;
            default:
                return android.widget.ImageView.ScaleType.CENTER;
        }
    }

    /** Material IconHelper.applyIconTint: tints the icon for the field's and icon's current state. */
    public static void applyTint(View textInputLayout, android.widget.ImageView iconView, android.content.res.ColorStateList tintList, android.graphics.PorterDuff.Mode tintMode) {
        android.graphics.drawable.Drawable icon = iconView.getDrawable();
        if (icon != null) {
            icon = icon.mutate();
            if (tintList != null && tintList.isStateful()) {
                icon.setTintList(android.content.res.ColorStateList.valueOf(tintList.getColorForState(mergeIconState(textInputLayout, iconView), tintList.getDefaultColor())));
            } else {
                icon.setTintList(tintList);
            }
            if (tintMode != null) {
                icon.setTintMode(tintMode);
            }
        }
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /** Material IconHelper.refreshIconDrawableState: re-tints a stateful tint for the current state. */
    public static void applyIconStateTint(View textInputLayout, android.widget.ImageView iconView, android.content.res.ColorStateList tintList) {
        android.graphics.drawable.Drawable icon = iconView.getDrawable();
        if (icon == null || tintList == null || !tintList.isStateful()) {
            return;
        }
        icon = icon.mutate();
        icon.setTintList(android.content.res.ColorStateList.valueOf(tintList.getColorForState(mergeIconState(textInputLayout, iconView), tintList.getDefaultColor())));
        iconView.setImageDrawable(icon);
    }

    private static int[] mergeIconState(View textInputLayout, View iconView) {
        int[] fieldStates = textInputLayout.getDrawableState();
        int[] iconStates = iconView.getDrawableState();
        int[] states = java.util.Arrays.copyOf(fieldStates, fieldStates.length + iconStates.length);
        System.arraycopy(iconStates, 0, states, fieldStates.length, iconStates.length);
        return states;
    }

    /** The first count elements must not be null (an immutable list's element check). */
    public static Object[] requireNonNullElements(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }

    /** The status filter of the ads list for a home tab: none for the featured tab, else the tab's status. */
    public static String parseTimeFilter(String tab) {
        return tab == null || tab.isEmpty() || "featured".equals(tab) ? null : tab;
    }

    /** A Compose CompositionLocal read by a modifier node; nothing is composed here, so no value is provided. */
    public static Object readLocal(LocalInput node, Object local) {
        return null;
    }
}
