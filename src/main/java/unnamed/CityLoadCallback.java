/*
 * Bundles a kind tag with three captured objects and a long, and on invoke sends the single
 * argument to one of eight handlers chosen by that tag. Most handlers read the argument as an
 * ApiResult and first check that the captured requestId, with a ScreenToken or scoped state, is
 * still current, so a late response for an abandoned screen does nothing. The city-list handler
 * merges fetched, stored and bundled cities, writes selected metadata and a directory cache to
 * preferences, then starts batched label requests and a directory fetch whose callbacks carry the
 * same requestId and screen. Any throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.ProfileCompletionActivity;
import ir.syromex.app.data.cache.ProcessReadCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CityLoadCallback implements Callback {
    /**
     * Picks the branch in invoke; the DrawOffset and ProcessReadCache constructors fix it at 0 and
     * 4, and the generic constructor takes it from the caller.
     */
    public final int kind;
    /**
     * First capture, cast by invoke to DrawOffset, MainActivity, OnboardingActivity,
     * ProfileCompletionActivity or ProcessReadCache depending on kind.
     */
    public final Object context;
    public final Object secondArg;
    /**
     * Third capture, whose type also depends on kind: a PaintStyle, a city or requirement
     * listener, an AdResultSink, a JSONObject or a String key.
     */
    public final Object callback;
    /**
     * Compared against the owning screen's current request before a result is used; kind 0 passes
     * it unchanged to drawPath and kind 4 passes it to completeFetch.
     */
    public final long requestId;

    // kind=0: draws the outline shifted by an offset.  kind=1: city list result.
    // kind=2: ad list result.  kind=3: onboarding required-city result.
    // kind=4: ProcessReadCache fetch completion.  kind=5: profile completion save.
    // kind=6: preferences screen.  Any other kind: ticket refresh result.
    public CityLoadCallback(
        DrawOffset rippleContentOffset,
        ButtonHolder self,
        long requestId,
        PaintStyle paintStyle) {
        // Always kind 0, so invoke reads its argument as a PaintScope and draws instead of
        // handling an ApiResult.
        this.kind = 0;
        this.context = rippleContentOffset;
        this.secondArg = self;
        this.requestId = requestId;
        this.callback = paintStyle;
    }

    /**
     * Kind is taken as given, so route and callback must have the types that branch casts them to,
     * or invoke throws ClassCastException.
     */
    public CityLoadCallback(
        Activity activity,
        long requestId,
        Object route,
        Object callback,
        int kind) {
        this.kind = kind;
        this.context = activity;
        this.requestId = requestId;
        this.secondArg = route;
        this.callback = callback;
    }

    /**
     * Always kind 4; the key is kept in callback and handed back to ProcessReadCache.completeFetch
     * with the holder and requestId.
     */
    public CityLoadCallback(
        ProcessReadCache cache,
        ButtonHolder holder,
        String key,
        long requestId) {
        this.kind = 4;
        this.context = cache;
        this.secondArg = holder;
        this.callback = key;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object obj) {
        // One try wraps every branch so checked exceptions, such as those from JSONObject
        // constructors and put, leave through sneakyThrow without a throws clause.
        try {
            switch (this.kind) {
                case 0: {
                    DrawOffset offset = (DrawOffset) this.context;
                    ButtonHolder holder = (ButtonHolder) this.secondArg;
                    PaintStyle style = (PaintStyle) this.callback;
                    PaintScope scope = (PaintScope) obj;
                    // Content is drawn before the translation, so only the outline is shifted by
                    // the offset.
                    scope.drawContent();
                    float dx = offset.x;
                    float dy = offset.y;
                    PaintContext paintContext = scope.context;
                    ((CanvasTransform) paintContext.canvasHolder.transform).translate(dx, dy);
                    // The finally block reverses the translation even when drawPath throws,
                    // keeping the shared canvas transform balanced for later drawing; an offset of
                    // (4, -2) is applied and then undone with (-4, 2).
                    try {
                        CoreUtils.drawPath(scope, (OutlinePath) holder.value, this.requestId, 0L, 0.0F, style, 0, 890);
                    } finally {
                        ((CanvasTransform) paintContext.canvasHolder.transform).translate(-dx, -dy);
                    }
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    MainActivity mainActivity = (MainActivity) this.context;
                    long requestId = this.requestId;
                    ScreenToken screen = (ScreenToken) this.secondArg;
                    CityPickerListener cityList = (CityPickerListener) this.callback;
                    ApiResult result = (ApiResult) obj;
                    // Used in place of recentCityIds when that field is null, so the set unions
                    // below always get an iterable.
                    Object noIds = EmptyIdSet.INSTANCE;
                    // A stale result, from a superseded request or another screen, skips all work
                    // and still returns UnitValue.
                    if (AppUiHelpers.isRequestCurrent(mainActivity, requestId, screen)) {
                        if (result instanceof ApiError) {
                            // Errors are shown only while the city picker is still open.
                            if (!mainActivity.cityPickerClosed) {
                                cityList.showError(((ApiError) result).message);
                            }
                        } else {
                            if (!(result instanceof ApiSuccess)) {
                                // A result that is neither ApiError nor ApiSuccess is treated as
                                // impossible, and this branch returns null instead of UnitValue.
                                Failures.unexpectedState();
                                return null;
                            }
                            List parsed = AppUtils.parseCities(mainActivity, ((ApiSuccess) result).data, 0, "");
                            // The parsed list passes one filter and two mapping steps and is
                            // capped at 5000 items before becoming the fetched city list used
                            // throughout this branch.
                            FilteredSequence filtered = new FilteredSequence(new IterableSource(1, parsed), true, new CityLambda(11));
                            TransformedSequence mapped = new TransformedSequence(0, filtered, new CityLambda(12));
                            List cities = SequenceOps.toList(SequenceOps.take(new TransformedSequence(2, mapped, new ItemLambda(17)), 5000));
                            // Set before the caching block, so the flag holds even when caching
                            // fails.
                            mainActivity.cityDirectoryLoaded = true;
                            // Reading, merging and writing preferences sit in their own try, so a
                            // failure here never stops the picker from being updated below.
                            try {
                                Map storedCities = CityMetadataStore.read(mainActivity);
                                Iterable bundledCities = AppUtils.bundledCities(mainActivity);
                                int bundledCapacity = MapOps.capacityFor(IterableOps.sizeOrDefault(bundledCities));
                                // Capacity is floored at 16; if two bundled cities share an id,
                                // the later one stays in the map.
                                Map bundledById = new LinkedHashMap<>(bundledCapacity < 16 ? 16 : bundledCapacity);
                                for (Object city : bundledCities) {
                                    bundledById.put(((City) city).id, city);
                                }
                                // Stored and bundled cities form the known lookup, and the fetched
                                // cities are added to it next to give the full id lookup used for
                                // the selected metadata.
                                LinkedHashMap knownById = MapOps.plus(storedCities, bundledById);
                                int fetchedCapacity = MapOps.capacityFor(IterableOps.sizeOrDefault(cities));
                                Map fetchedById = new LinkedHashMap<>(fetchedCapacity < 16 ? 16 : fetchedCapacity);
                                for (Object city : cities) {
                                    fetchedById.put(((City) city).id, city);
                                }
                                LinkedHashMap allById = MapOps.plus(knownById, fetchedById);
                                Set selectedIds = AppUiHelpers.getSelectedCityIds(mainActivity);
                                Object recentIds = mainActivity.recentCityIds;
                                // Wanted ids are the selected ids joined with the recent ids; ids
                                // with no city in allById are skipped, so only cities that can be
                                // resolved are written as selected_city_metadata.
                                Iterable wantedIds = SetOps.plus(selectedIds, (Iterable) (recentIds == null ? noIds : recentIds));
                                ArrayList wantedCities = new ArrayList<>();
                                for (Number id : (Iterable<Number>) wantedIds) {
                                    City city = (City) allById.get(id.intValue());
                                    if (city != null) {
                                        wantedCities.add(city);
                                    }
                                }
                                mainActivity.prefs().edit().putString("selected_city_metadata", CityMetadataStore.serialize(mainActivity, wantedCities)).apply();
                                JSONArray directory = new JSONArray();
                                // The directory cache keeps id, name, region and province_id of at
                                // most 5000 cities, and its timestamp goes into the same edit so
                                // both change together.
                                for (City city : (List<City>) ListOps.take(cities, 5000)) {
                                    directory.put(new JSONObject().put("id", city.id).put("name", city.name)
                                            .put("region", city.region).put("province_id", city.provinceId));
                                }
                                mainActivity.prefs().edit().putString("city_directory_cache", directory.toString())
                                        .putLong("city_directory_cache_at", System.currentTimeMillis()).apply();
                            } catch (Throwable ignored) {
                                // caching the directory is best-effort
                            }
                            // Outside the caching try, recent ids are checked against stored and
                            // bundled cities only; fetched cities are not consulted, so an id
                            // present only in the fetch still counts as missing.
                            LinkedHashSet recent = mainActivity.recentCityIds;
                            Set requestedIds = ListOps.toSet((Iterable) (recent != null ? recent : noIds));
                            Map storedCities = CityMetadataStore.read(mainActivity);
                            Iterable bundledCities = AppUtils.bundledCities(mainActivity);
                            int bundledCapacity = MapOps.capacityFor(IterableOps.sizeOrDefault(bundledCities));
                            Map bundledById = new LinkedHashMap<>(bundledCapacity < 16 ? 16 : bundledCapacity);
                            for (Object city : bundledCities) {
                                bundledById.put(((City) city).id, city);
                            }
                            Map knownById = MapOps.plus(storedCities, bundledById);
                            ArrayList missingIds = new ArrayList<>();
                            for (Object id : (Iterable) requestedIds) {
                                if (!knownById.containsKey(((Number) id).intValue())) {
                                    missingIds.add(id);
                                }
                            }
                            // Missing ids are requested in chunks of 100; 230 missing ids give
                            // batches of 100, 100 and 30, so three requests go out.
                            ArrayList batches = ListOps.chunked(missingIds, 100);
                            // Cleared before any label request is sent.
                            mainActivity.cityLabelsLoaded = false;
                            if (batches.isEmpty()) {
                                cityList.refresh(null);
                            } else {
                                // One shared counter starts at the batch count and is handed to
                                // every CityLabelsCallback, so all batches see the same remaining
                                // count.
                                CounterRef remaining = new CounterRef();
                                remaining.count = batches.size();
                                int size = batches.size();
                                int index = 0;
                                while (index < size) {
                                    List batch = (List) batches.get(index);
                                    index++;
                                    ApiClient2 api = mainActivity.apiClient();
                                    // Each batch goes out as a single comma-joined ids query
                                    // parameter.
                                    Map query = Collections.singletonMap("ids",
                                            ListOps.joinToString(batch, ",", null, null, null, 62));
                                    // The label callback gets the same requestId and screen, so
                                    // its own currency check agrees with this one.
                                    CityLabelsCallback labelsCallback = new CityLabelsCallback(mainActivity, requestId, screen, batch, remaining, cityList, requestedIds, 2);
                                    api.http.get("/v1/city-labels", query, false, labelsCallback);
                                }
                            }
                            cityList.refresh(null);
                            // An empty fetched list shows a message instead of cities and skips
                            // the directory fetch.
                            if (cities.isEmpty()) {
                                if (!mainActivity.cityPickerClosed) {
                                    cityList.showError("\u0641\u0647\u0631\u0633\u062a \u0627\u0633\u062a\u0627\u0646\u200c\u0647\u0627 \u062e\u0627\u0644\u06cc \u0627\u0633\u062a.");
                                }
                            } else {
                                // The filtered list decides between showCities and showEmpty,
                                // while showCities also receives the full fetched list and the
                                // stored selected_city_id.
                                List shown = AppUtils.filterCities(mainActivity, cities, EmptyItemList.INSTANCE);
                                if (!mainActivity.cityPickerClosed) {
                                    if (!shown.isEmpty()) {
                                        cityList.showCities(shown, AppUiHelpers.getStoredValue(mainActivity, "selected_city_id"), true, cities);
                                    } else {
                                        cityList.showEmpty();
                                    }
                                }
                                ApiClient2 api = mainActivity.apiClient();
                                // The directory fetch starts only after the picker has been
                                // filled, with the fetched cities and the same requestId and
                                // screen captured in its callback.
                                CityDirectoryCallback directoryCallback = new CityDirectoryCallback(mainActivity, requestId, screen, cities, cityList, 2);
                                ServiceUtils.fetchCities(api, directoryCallback, new LinkedHashMap<>(), 1);
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    MainActivity mainActivity2 = (MainActivity) this.context;
                    long requestId = this.requestId;
                    ScreenToken screen = (ScreenToken) this.secondArg;
                    AdResultSink sink = (AdResultSink) this.callback;
                    ApiResult result = (ApiResult) obj;
                    if (AppUiHelpers.isRequestCurrent(mainActivity2, requestId, screen)) {
                        if (result instanceof ApiSuccess) {
                            // reads the shared ad cache before filtering
                            ConcurrentHashMap cache = AdBannerUtils.cache;
                            // Parsed items are limited to the selected city ids and published with
                            // TRUE; an ApiError publishes the empty item list with FALSE instead.
                            sink.publish(AdBannerUtils.filterByCityIds(AppUtils.parseItems(0, ((ApiSuccess) result).data), AppUiHelpers.getSelectedCityIds(mainActivity2)), Boolean.TRUE);
                        } else {
                            if (!(result instanceof ApiError)) {
                                Failures.unexpectedState();
                                return null;
                            }
                            sink.publish(EmptyItemList.INSTANCE, Boolean.FALSE);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) this.context;
                    long requestId = this.requestId;
                    JSONObject payload = (JSONObject) this.secondArg;
                    CityRequirementListener listener = (CityRequirementListener) this.callback;
                    ApiResult result = (ApiResult) obj;
                    // The result is processed by RequiredCityTask under CommonUtils.runGuarded
                    // with a label, not in this branch.
                    CommonUtils.runGuarded(onboardingActivity, "required-profile-city", new RequiredCityTask(onboardingActivity, requestId, result, payload, listener));
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    // The only branch that returns the delegate's value rather than UnitValue.
                    return ProcessReadCache.completeFetch((ProcessReadCache) this.context, (ButtonHolder) this.secondArg, (String) this.callback, this.requestId, (ApiResult) obj);
                }
                case 5: {
                    ProfileCompletionActivity profileCompletionActivity = (ProfileCompletionActivity) this.context;
                    long requestId = this.requestId;
                    String invitationCode = (String) this.secondArg;
                    JSONObject fields = (JSONObject) this.callback;
                    ApiResult result = (ApiResult) obj;
                    // The result is ignored unless the request is still current and the activity
                    // is neither finishing nor destroyed.
                    if (profileCompletionActivity.scopedState.isCurrent(requestId) && !profileCompletionActivity.isFinishing() && !profileCompletionActivity.isDestroyed()) {
                        if (result instanceof ApiError) {
                            AdMakerHelpers.setDebugMessage(profileCompletionActivity, ((ApiError) result).message);
                        } else {
                            if (!(result instanceof ApiSuccess)) {
                                Failures.unexpectedState();
                                return null;
                            }
                            // With a non-empty invitation code, success also needs a JSONObject
                            // response whose invitation_applied is true; otherwise a message is
                            // shown and nothing is merged or saved.
                            if (invitationCode.length() > 0) {
                                Object data = ((ApiSuccess) result).data;
                                JSONObject response;
                                if (data instanceof JSONObject) {
                                    response = (JSONObject) data;
                                } else {
                                    response = null;
                                }
                                if (response == null || !response.optBoolean("invitation_applied")) {
                                    AdMakerHelpers.setDebugMessage(profileCompletionActivity, "\u062b\u0628\u062a \u06a9\u062f \u0645\u0639\u0631\u0641 \u062a\u0623\u06cc\u06cc\u062f \u0646\u0634\u062f\u061b \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
                                    return UnitValue.INSTANCE;
                                }
                            }
                            JSONObject currentUser = profileCompletionActivity.userJson;
                            Object responseData = ((ApiSuccess) result).data;
                            String source;
                            // The current user is copied through its JSON text, so merged is a
                            // separate object; a null user starts from an empty object.
                            if (currentUser == null || (source = currentUser.toString()) == null) {
                                source = "{}";
                            }
                            JSONObject merged = new JSONObject(source);
                            // Merge order sets precedence: submitted fields overwrite the stored
                            // user, the server's user.profile keys overwrite both, and the
                            // activity's residence city values are written last.
                            Iterator<String> fieldKeys = fields.keys();
                            while (fieldKeys.hasNext()) {
                                String key = fieldKeys.next();
                                merged.put(key, fields.opt(key));
                            }
                            JSONObject nestedProfile = AppUtils.optNested(responseData, "user", "profile");
                            if (nestedProfile == null) {
                                nestedProfile = new JSONObject();
                            }
                            Iterator<String> profileKeys = nestedProfile.keys();
                            while (profileKeys.hasNext()) {
                                String key = profileKeys.next();
                                merged.put(key, nestedProfile.opt(key));
                            }
                            merged.put("city_id", profileCompletionActivity.getResidenceCityId());
                            merged.put("city_name", profileCompletionActivity.getResidenceCityName());
                            // Province id and name are written only when positive or not blank, so
                            // an earlier value in the user object is otherwise kept.
                            if (profileCompletionActivity.getResidenceProvinceId() > 0) {
                                merged.put("province_id", profileCompletionActivity.getResidenceProvinceId());
                            }
                            if (!StringOps.isBlank(profileCompletionActivity.getResidenceProvinceName())) {
                                merged.put("province_name", profileCompletionActivity.getResidenceProvinceName());
                            }
                            // Assigned before saving, so the in-memory user reflects the merge
                            // even when saving fails.
                            profileCompletionActivity.userJson = merged;
                            Object outcome;
                            try {
                                // reads the application instance before opening the session store
                                SyromexApplication application = SyromexApplication.instance;
                                SecureSessionStore appSettings = CeremonyHelper.getAppSettings();
                                boolean saved = false;
                                // An empty merged object is not saved and counts as false, and a
                                // saveUser failure also becomes false; only a throw while getting
                                // the settings reaches the outer catch as a ResultFailure.
                                if (merged.length() != 0) {
                                    Object attempt;
                                    try {
                                        appSettings.saveUser(merged.toString());
                                        attempt = Boolean.TRUE;
                                    } catch (Throwable saveError) {
                                        attempt = new ResultFailure(saveError);
                                    }
                                    saved = (Boolean) (attempt instanceof ResultFailure ? Boolean.FALSE : attempt);
                                }
                                outcome = saved;
                            } catch (Throwable sessionError) {
                                outcome = new ResultFailure(sessionError);
                            }
                            Throwable error = ResultUtils.exceptionOrNull(outcome);
                            if (error != null) {
                                ErrorLog.report(profileCompletionActivity, "profile-completion-session", error);
                            }
                            int cityId = profileCompletionActivity.getResidenceCityId();
                            String cityName = profileCompletionActivity.getResidenceCityName();
                            String provinceName = profileCompletionActivity.getResidenceProvinceName();
                            int provinceId = profileCompletionActivity.getResidenceProvinceId();
                            // Leaves for MainActivity only if applyDefaultCity accepts a one-city
                            // update built from merged and the residence city; otherwise a message
                            // is shown and this activity stays open.
                            if (!ReviewHelper.applyDefaultCity(profileCompletionActivity, ReviewHelper.buildProfileUpdate(merged, CommonUtils.listOfOne(new City(cityId, provinceId, cityName, provinceName))), null)) {
                                AdMakerHelpers.setDebugMessage(profileCompletionActivity, "\u0630\u062e\u06cc\u0631\u0647 \u0634\u0647\u0631 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\u061b \u0641\u0636\u0627\u06cc \u062e\u0627\u0644\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f.");
                            } else {
                                Intent intent = new Intent(profileCompletionActivity, MainActivity.class);
                                intent.addFlags(268468224);
                                // Data from the launching intent is copied onto the new intent, so
                                // MainActivity receives the same URI.
                                Intent intent2 = profileCompletionActivity.getIntent();
                                if (intent2 != null) {
                                    Uri data = intent2.getData();
                                    if (data != null) {
                                        intent.setData(data);
                                    }
                                }
                                profileCompletionActivity.startActivity(intent);
                                // Finished after starting MainActivity, so this screen is closed
                                // once the main screen is launched.
                                profileCompletionActivity.finish();
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    MainActivity mainActivity3 = (MainActivity) this.context;
                    long requestId = this.requestId;
                    ScreenToken screen = (ScreenToken) this.secondArg;
                    JSONObject settings = (JSONObject) this.callback;
                    ApiResult result = (ApiResult) obj;
                    if (AppUiHelpers.isRequestCurrent(mainActivity3, requestId, screen)) {
                        ApiSuccess success;
                        if (result instanceof ApiSuccess) {
                            success = (ApiSuccess) result;
                        } else {
                            success = null;
                        }
                        // A failed result or one without preferences gives null, which leads to
                        // the first quiet-hours label instead of an error.
                        JSONObject preferences = AppUtils.optNested(success != null ? success.data : null, "preferences");
                        if (AppUiHelpers.isRequestCurrent(mainActivity3, requestId, screen)) {
                            JSONObject optJSONObject;
                            if (preferences != null) {
                                optJSONObject = preferences.optJSONObject("quiet_hours");
                            } else {
                                optJSONObject = null;
                            }
                            String string3;
                            // Three cases: no quiet_hours object, disabled, or enabled with start
                            // and end defaulting to 23:00 and 07:00; enabled with only start 22:00
                            // shows 22:00 and 07:00 in Persian digits around the separator.
                            if (optJSONObject == null) {
                                string3 = "\u062a\u0646\u0638\u06cc\u0645 \u0646\u0634\u062f\u0647";
                            } else if (!optJSONObject.optBoolean("enabled", false)) {
                                string3 = "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644";
                            } else {
                                String start = optJSONObject.optString("start", "23:00");
                                String end = optJSONObject.optString("end", "07:00");
                                string3 = CoreUtils.concat(DigitFormat.toPersianDigits(start), " \u062a\u0627 ", DigitFormat.toPersianDigits(end));
                            }
                            // The screen is a padded column of header, divider, a card with three
                            // info rows and two buttons, wrapped in a scroll container that
                            // replaces the content view.
                            LinearLayout column = UiFactory.createColumn(mainActivity3, 16);
                            column.addView(UiFactory.createSectionHeader(mainActivity3,
                                    "\u062a\u0631\u062c\u06cc\u062d\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc",
                                    null, null));
                            column.addView(UiFactory.createDivider(mainActivity3));
                            ViewGroup createCard = UiFactory.createCard(mainActivity3, 10, 12);
                            LinearLayout rows = UiFactory.createColumn(mainActivity3, 0);
                            String selectedCityName = AppUiHelpers.getSelectedCityName(mainActivity3);
                            BannerUtils.addInfoRow(mainActivity3, rows,
                                    "\u0627\u0633\u062a\u0627\u0646 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636",
                                    StringOps.isBlank(selectedCityName) ? "\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647"
                                    : selectedCityName);
                            // locale is tried before language with fa as default; fa and en become
                            // display names and any other code is shown as it is.
                            String optFirstString = AppUtils.optFirstString(settings, new String[]{"locale", "language"}, "fa");
                            if (optFirstString.equals("fa")) {
                                optFirstString = "\u0641\u0627\u0631\u0633\u06cc";
                            } else if (optFirstString.equals("en")) {
                                optFirstString = "English";
                            }
                            BannerUtils.addInfoRow(mainActivity3, rows, "\u0632\u0628\u0627\u0646", optFirstString);
                            BannerUtils.addInfoRow(mainActivity3, rows, "\u0633\u0627\u0639\u0627\u062a \u0633\u06a9\u0648\u062a", string3);
                            createCard.addView(rows);
                            UiFactory.addViewDefault(column, createCard, 0, 10, 4);
                            UiFactory.addViewDefault(column,
                                    UiFactory.createPrimaryButton(mainActivity3,
                                    "\u062a\u063a\u06cc\u06cc\u0631 \u0627\u0633\u062a\u0627\u0646 \u067e\u06cc\u0634\u200c\u0641\u0631\u0636",
                                    (kotlin.jvm.functions.Function0) new MainActivityAction(mainActivity3, 10)), 0, 0, 12);
                            UiFactory.addMarginedView(column,
                                    UiFactory.createSecondaryButton(mainActivity3,
                                    "\u0628\u0627\u0632\u06af\u0634\u062a \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
                                    (kotlin.jvm.functions.Function1) new MainActivityClick(mainActivity3, 9)), 8, 24);
                            ScreenHelpers.showContentView(mainActivity3, UiFactory.createScrollContainerDefault(mainActivity3, column, 0, 12));
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                default: {
                    MainActivity mainActivity4 = (MainActivity) this.context;
                    long requestId = this.requestId;
                    String ticketId = (String) this.secondArg;
                    String storeKey = (String) this.callback;
                    ApiResult result = (ApiResult) obj;
                    // Acts only if the places scope still owns the request and the tickets
                    // destination for this same ticket id is showing.
                    if (mainActivity4.placesScope.isCurrent(requestId)
                            && mainActivity4.currentDestination().kind == ContentType.TICKETS
                            && ValueChecks.areEqual(mainActivity4.currentDestination().id, ticketId)) {
                        if (result instanceof ApiSuccess) {
                            ((PrefStore) mainActivity4.ticketStore.getValue()).store.setValue(storeKey, null);
                            TicketTabHelper.refreshTicketTab(mainActivity4, ticketId);
                        } else {
                            AppUiHelpers.showToast(mainActivity4, ((ApiError) result).message);
                        }
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable is rethrown as it is, through the cast in sneakyThrow, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
