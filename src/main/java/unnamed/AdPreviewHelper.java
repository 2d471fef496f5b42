/*
 * Collects static helpers shared by several screens, plus a few abstract hooks for subclasses. The
 * activity binders read and write the activity's fields and property delegates, fill spinners,
 * buttons and text, and start API calls tagged with a revision number taken from an AtomicLong
 * counter. resolveProvinceInfo merges province JSON that arrives asynchronously, but only once a
 * shared countdown reaches zero. The color code packs components into a 64-bit long whose low 6
 * bits hold a color space id, and packedToColorInt reads that id back to convert to an sRGB int
 * through a cached transform. readAllBytes reads a stream into growing chunks that joinChunks
 * concatenates, and the coroutine helpers look the job up under the PersianInputUtils.typeSeven
 * key, treating a missing job as active.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewParent;
import android.widget.Spinner;
import android.widget.TextView;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.SyromexApplication;
import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;
import ir.syromex.app.PlaceReportActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import org.json.JSONObject;

public abstract class AdPreviewHelper {
    // Coroutine helpers: identity hex for toString, and scopes over a context (a job is added
    // when the context has none, as kotlinx CoroutineScope(context) does).
    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static String hashOf(Runnable value) {
        return identityHex(value);
    }

    public static ContextScope createScope(CoroutineContext2 context) {
        return new ContextScope(context.get(JobKey.KEY) != null ? context : context.plus(JobFactory.create()));
    }

    public static ContextScope scopeOf(CoroutineDispatcher dispatcher) {
        return createScope(dispatcher);
    }

    /**
     * Row-major 3x3 matrix: multiplying it by an (X, Y, Z) column takes each row's dot product to
     * give one output component.
     */
    public static final float[][] xyzToLms = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f},
    };
    public static final float[][] lmsToXyz = {
        {1.8620678f, -1.0112547f, 0.14918678f},
        {0.38752654f, 0.62144744f, -0.00897398f},
        {-0.0158415f, -0.03412294f, 1.0499644f},
    };
    /**
     * Reference white per channel, with Y on a 0..100 scale; labToArgb multiplies its relative X,
     * Y and Z by these entries to get absolute values.
     */
    public static final float[] whitePointD65 = {95.047f, 100f, 108.883f};
    /**
     * The middle row holds the well-known Rec. 709 luminance weights, so that row alone turns
     * linear red, green and blue into relative luminance Y.
     */
    public static final float[][] srgbToXyz = {
        {0.41233894f, 0.35762063f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.9503448f},
    };
    /**
     * One shared zero-length array, so callers that need an empty trace do not allocate one each
     * time.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = {};

    /**
     * Looks the job up in the scope's context under the PersianInputUtils.typeSeven key. A scope
     * without a job counts as active, so the result is false only for a job that reports itself
     * inactive.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        CoroutineJob coroutineJob = (CoroutineJob) scope.getCoroutineContext().get(PersianInputUtils.typeSeven);
        if (coroutineJob != null) {
            return coroutineJob.isActive();
        }
        return true;
    }

    /**
     * A scale of exactly 1.3 counts as large; 1.25 does not.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * Maps an 8-bit channel to linear light on a 0..100 scale using the standard sRGB curve:
     * values up to 0.04045 use the straight segment and larger ones the 2.4 power. For example,
     * 255 gives 1.0 and then 100, while 10 gives 0.0392, which is below the threshold, so the
     * result is 0.0392 / 12.92 * 100, about 0.30.
     */
    public static float toLinearPercent(int channel) {
        float value = channel / 255.0f;
        return (value <= 0.04045f ? value / 12.92f : (float) Math.pow((value + 0.055f) / 1.055f, 2.4000000953674316)) * 100f;
    }

    public static final void resolveProvinceInfo(ButtonHolder provinceDetails, Holder pendingCount, HomeAreaCopy area, ButtonHolder provinces, ArrayList<HomeCityReference> cityReferences, Callback callback, String fallbackLabel, boolean useFallbackLabel) {
        // Acts as a countdown shared by several asynchronous loads. Each call decrements the
        // count, and only the call that brings it to zero or below continues, so by then the
        // province details and the province list must already be stored in their holders.
        if (--pendingCount.value > 0) {
            return;
        }
        JSONObject details = (JSONObject) provinceDetails.value;
        String currentProvinceLabel;
        HomeAreaCopy resolved;
        // When details arrived they are merged into a copy of the area; in both cases the fallback
        // label is kept as the candidate label.
        if (details != null) {
            JSONObject extras = new JSONObject();
            currentProvinceLabel = fallbackLabel;
            resolved = area.copyWith(AppUtils2.mergeProvinces(details, details, fallbackLabel, useFallbackLabel, extras));
        } else {
            currentProvinceLabel = fallbackLabel;
            resolved = area;
        }
        // Collects every reference's province id and keeps the smallest positive one. Ids 0, 7, 3,
        // 3 become 7, 3, 3, which sort to 3, 3, 7 and dedupe to 3, 7, so 3 is taken. With no
        // positive id the reference id is 0.
        ArrayList provinceIds = new ArrayList<>(CollectionUtils2.sizeOrDefault(cityReferences));
        for (HomeCityReference reference : cityReferences) {
            provinceIds.add(Integer.valueOf(reference.provinceId));
        }
        ArrayList positiveIds = new ArrayList<>();
        for (Object id : provinceIds) {
            if (((Number) id).intValue() > 0) {
                positiveIds.add(id);
            }
        }
        Integer firstId = (Integer) CollectionUtils.firstOrNull(CollectionUtils.distinctValues(CollectionUtils.sortedCopy(positiveIds)));
        int referenceProvinceId;
        if (firstId != null) {
            referenceProvinceId = firstId;
        } else {
            referenceProvinceId = 0;
        }
        // Cleans each reference's province name, drops blank names and removes duplicates by
        // normalized Persian spelling, keeping the first spelling seen in list order. That first
        // survivor becomes the reference name, or an empty string if none is left.
        ArrayList provinceNames = new ArrayList<>(CollectionUtils2.sizeOrDefault(cityReferences));
        for (HomeCityReference reference : cityReferences) {
            TextPattern pattern = CityNames.typeSeven;
            provinceNames.add(CityNames.cleanCityName(reference.provinceName));
        }
        ArrayList nonBlankNames = new ArrayList<>();
        for (Object name : provinceNames) {
            if (!StringUtils.isBlank((String) name)) {
                nonBlankNames.add(name);
            }
        }
        HashSet seenNames = new HashSet<>();
        ArrayList distinctNames = new ArrayList<>();
        for (Object name : nonBlankNames) {
            if (seenNames.add(PersianInputUtils.normalizePersianText((String) name))) {
                distinctNames.add(name);
            }
        }
        String referenceName = (String) CollectionUtils.firstOrNull(distinctNames);
        String resolvedExtra = "";
        if (referenceName == null) {
            referenceName = "";
        }
        int id = resolved.id;
        String extra = resolved.extra;
        String description = resolved.description;
        String name = resolved.name;
        // A stored id of zero or below is treated as absent, so the reference id becomes the id to
        // search for.
        Integer currentId = id;
        if (id <= 0) {
            currentId = null;
        }
        int targetId;
        if (currentId != null) {
            targetId = currentId;
        } else {
            targetId = referenceProvinceId;
        }
        String targetName;
        if (StringUtils.isBlank(name)) {
            targetName = referenceName;
        } else {
            targetName = name;
        }
        // When neither the area nor the references supply a name, the fallback label is used only
        // if useFallbackLabel is set. Otherwise the target name becomes empty and only the id can
        // match.
        if (StringUtils.isBlank(targetName)) {
            if (!useFallbackLabel) {
                currentProvinceLabel = null;
            }
            if (currentProvinceLabel == null) {
                targetName = "";
            } else {
                targetName = currentProvinceLabel;
            }
        }
        TextPattern targetPattern = CityNames.typeSeven;
        // The target name goes through the same cleaning and normalization as the list entries, so
        // spelling variants that normalize alike compare equal.
        String normalizedTargetName = PersianInputUtils.normalizePersianText(CityNames.cleanCityName(targetName));
        Iterator iterator = ((Iterable) provinces.value).iterator();
        Object match;
        // Takes the first province in list order that matches either by id (trying the keys id,
        // province_id and ostan_id) or by normalized name. An earlier entry that matches only by
        // name wins over a later one that matches by id. A target id of zero disables the id test,
        // and a blank name disables the name test.
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            JSONObject province = (JSONObject) match;
            if (targetId > 0 && JsonUtils.optInt(province, new String[]{"id", "province_id", "ostan_id"}, 0) == targetId) {
                break;
            }
            if (!StringUtils.isBlank(normalizedTargetName)) {
                TextPattern namePattern = CityNames.typeSeven;
                if (PersianInputUtils.normalizePersianText(CityNames.cleanCityName(JsonUtils.optString(province, new String[]{"name", "province_name", "ostan_name"}, ""))).equals(normalizedTargetName)) {
                    break;
                }
            }
        }
        JSONObject matchedProvince = (JSONObject) match;
        // A matched entry overrides the id only when its own id is positive, and the name and
        // description only when they are non-blank; the area's extra value is carried over
        // unchanged.
        if (matchedProvince != null) {
            int matchedId = JsonUtils.optInt(matchedProvince, new String[]{"id", "province_id", "ostan_id"}, 0);
            TextPattern matchedPattern = CityNames.typeSeven;
            String matchedName = CityNames.cleanCityName(JsonUtils.optString(matchedProvince, new String[]{"name", "province_name", "ostan_name"}, ""));
            // The description is looked up under several alternative keys and then passed through
            // AppUtils2.normalizeText before the blank check.
            String matchedDescription = AppUtils2.normalizeText(JsonUtils.optString(matchedProvince,
                    new String[]{"description", "short_description", "DESCRIPTION", "province_description",
                    "PROVINCE_DESCRIPTION", "about", "content"}, ""));
            Integer matchedIdOrNull = matchedId;
            if (matchedId <= 0) {
                matchedIdOrNull = null;
            }
            int newId = matchedIdOrNull != null ? matchedIdOrNull.intValue() : id;
            if (!StringUtils.isBlank(matchedName)) {
                name = matchedName;
            }
            if (!StringUtils.isBlank(matchedDescription)) {
                description = matchedDescription;
            }
            if (StringUtils.isBlank("")) {
                resolvedExtra = extra;
            }
            resolved = new HomeAreaCopy(newId, name, description, resolvedExtra);
        } else if (StringUtils.isBlank(name) && !StringUtils.isBlank(referenceName)) {
            Integer referenceIdOrNull = referenceProvinceId;
            if (referenceProvinceId <= 0) {
                referenceIdOrNull = null;
            }
            int newId = referenceIdOrNull != null ? referenceIdOrNull.intValue() : id;
            String newName = StringUtils.isBlank(referenceName) ? name : referenceName;
            if (!StringUtils.isBlank("")) {
                description = "";
            }
            if (StringUtils.isBlank("")) {
                resolvedExtra = extra;
            }
            resolved = new HomeAreaCopy(newId, newName, description, resolvedExtra);
        }
        // The callback always receives an area: either one rebuilt here, the merged copy, or the
        // area that was passed in.
        callback.onResult(resolved);
    }

    /** Opens the cart item being edited in the ad maker: its ad is loaded (see startRenewal). */
    public static void openPreview(AppHost host, boolean restoring) { startRenewal((AdMakerActivity) host, restoring); }

    public static final void startRenewal(AdMakerActivity activity, boolean forceRenewal) {
        // Each call takes a new, larger revision number from the shared counter and hands it to
        // the response handler together with the activity and the force flag.
        long revision = ((AtomicLong) activity.asyncTaskB.counter).incrementAndGet();
        // The loading flag is set and the previous error cleared and rendered before the request
        // goes out, so the screen shows the loading state while the call is pending.
        activity.setRenewalLoading(true);
        activity.setRenewalError("");
        AdMakerHelpers2.renderAdMaker(activity);
        RegexUtils.execute(activity.getSessionState(), ApiService.pathFor(activity.getCartItemId()), null, true, new AdRevisionUpdater(activity, revision, forceRenewal), 2);
    }

    public static final void bindCityResults(PlaceReportActivity activity, long requestId, ButtonHolder cities, ButtonHolder villages) {
        // Runs only for the latest request id and only once both lists have been stored. It can be
        // called after each of the two loads, and the call that finds both present does the
        // binding.
        if (activity.sequence.isCurrent(requestId) && cities.value != null && villages.value != null) {
            Spinner spinner = activity.getCitySpinner();
            int defaultVillageId = 0;
            // The city spinner gets a placeholder entry with id 0 ahead of the loaded cities, so
            // index 0 is never a real city; a null list counts as empty.
            List placeholder = SpinnerItems.placeholderList("\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631", 0);
            List cityList = (List) cities.value;
            List emptyList = EmptyList.EMPTY;
            PersianInputUtils.setSpinnerItems(activity, spinner, CollectionUtils.plus(placeholder, cityList == null ? emptyList : cityList));
            Spinner typeSpinner = activity.typeSpinner;
            Integer selectedVillageId = null;
            // A missing typeSpinner ends in the not-initialized error, so the spinner must be set
            // before this method runs.
            if (typeSpinner == null) {
                TypefaceCompatBase.throwNotInitialized("typeSpinner");
                throw null;
            }
            List villageList = (List) villages.value;
            PersianInputUtils.setSpinnerItems(activity, typeSpinner, villageList == null ? emptyList : villageList);
            // Selections are restored from the saved city id and the saved type id only after both
            // adapters are set, because selecting needs the items in place.
            ActivityHelper2.selectCategoryOption(activity, activity.getCitySpinner(), activity.getCityId());
            Spinner typeSpinner2 = activity.typeSpinner;
            if (typeSpinner2 == null) {
                TypefaceCompatBase.throwNotInitialized("typeSpinner");
                throw null;
            }
            FieldInfo typeIdState = activity.typeIdState;
            BannerSpec[] properties = PlaceReportActivity.properties;
            ActivityHelper2.selectCategoryOption(activity, typeSpinner2, ((Number) typeIdState.getValue(properties[1], activity)).intValue());
            // Marks the references as ready through the delegate at property index 3.
            activity.referencesReadyState.setValue(properties[3], Boolean.TRUE);
            View submitButton = activity.getSubmitButton();
            Collection cityItems = (List) cities.value;
            boolean enabled;
            // Submit is enabled only when both lists are non-empty. The inline error gets an empty
            // message when the button is enabled, and the fixed message with the error flag set
            // when it is disabled.
            if (!(cityItems == null ? emptyList : cityItems).isEmpty()) {
                List villageItems = (List) villages.value;
                if (!(villageItems != null ? villageItems : emptyList).isEmpty()) {
                    enabled = true;
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            submitButton.setEnabled(enabled);
            ActivityHelper2.showInlineError(activity,
                    activity.getSubmitButton().isEnabled() ? ""
                    : "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0641\u0631\u0645 \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f.",
                    !activity.getSubmitButton().isEnabled());
            // Reads back the city that is now selected; a placeholder or a non-CategoryItem entry
            // yields id 0, which skips loading villages.
            Object selectedItem = activity.getCitySpinner().getSelectedItem();
            CategoryItem categoryItem;
            if (selectedItem instanceof CategoryItem) {
                categoryItem = (CategoryItem) selectedItem;
            } else {
                categoryItem = null;
            }
            int cityId;
            if (categoryItem != null) {
                cityId = categoryItem.id;
            } else {
                cityId = 0;
            }
            if (cityId > 0) {
                Integer savedVillageId = ((Number) activity.villageIdState.getValue(properties[2], activity)).intValue();
                // The saved village id is restored only when the selected city is the saved city;
                // for any other city the village selection starts at 0.
                if (cityId == activity.getCityId()) {
                    selectedVillageId = savedVillageId;
                }
                loadVillages(activity, cityId, selectedVillageId != null ? selectedVillageId.intValue() : defaultVillageId);
                return;
            }
        }
    }

    public static final void loadVillages(PlaceReportActivity activity, int cityId, int villageId) {
        // Takes a new revision from the counter and passes it to the callback with the city and
        // village ids, so each response carries the revision of the call that sent it.
        long revision = ((AtomicLong) activity.imageCache.counter).incrementAndGet();
        Spinner spinner = activity.getVillageSpinner();
        List loading = SpinnerItems.placeholderList("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0);
        List items = loading.isEmpty()
                ? SpinnerItems.placeholderList("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 0) : loading;
        // Replaces the village adapter with a loading placeholder until the response arrives.
        spinner.setAdapter(new AdPreviewAdapter(activity, items, 0));
        ApiClient2 apiClient = (ApiClient2) activity.apiClientLazy.getValue();
        String cityKey = String.valueOf(cityId);
        // For city 12 the path is /v1/cities/12/villages.
        String path = "/v1/cities/" + cityKey + "/villages";
        PlaceReportCallback callback = new PlaceReportCallback(activity, revision, cityId, villageId, 1);
        // The mask test 6 & 2 is always non-zero, so the shared RequestOptions.INSTANCE is always
        // passed.
        RequestOptions options = (6 & 2) != 0 ? RequestOptions.INSTANCE : null;
        apiClient.transport.get(path, options, false, callback);
    }

    public static final void bindCartSummary(MainActivity activity, TextView titleView, TextView subtotalView, TextView totalView, TextView confirmButton) {
        ArrayList items = activity.getKtViewModel().getItems();
        // The title shows the item count in Persian digits inside parentheses.
        titleView.setText("\u0645\u0628\u0644\u063a \u0633\u0641\u0627\u0631\u0634\u200c\u0647\u0627\u06cc \u0627\u0646\u062a\u062e\u0627\u0628\u06cc ("
                + PersianInputUtils.toPersianDigits(Integer.valueOf(items.size())) + ")");
        long total = 0L;
        // Sums prices into a long. Items priced 1000 and 2500 show 3500 in both the subtotal and
        // the total, because no fee or discount is applied here.
        for (Object item : items) {
            total += ((CartLine) item).price;
        }
        subtotalView.setText(TypefaceCompatBase.formatRial(Long.valueOf(total)));
        totalView.setText(TypefaceCompatBase.formatRial(Long.valueOf(total)));
        // An empty cart disables the button and gives it 13 text in opaque black (-16777216 is
        // 0xFF000000) on a flat light grey. Otherwise the button gets 16 text in white (-1) on a
        // green left-to-right gradient.
        confirmButton.setEnabled(!items.isEmpty());
        confirmButton.setText(items.isEmpty()
                ? "\u0645\u0648\u0631\u062f\u06cc \u0628\u0631\u0627\u06cc \u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a\n\u062d\u062f\u0627\u0642\u0644 \u06cc\u06a9 \u0622\u06cc\u062a\u0645 \u0631\u0627 \u0627\u0632 \u0633\u0628\u062f \u062e\u0631\u06cc\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f."
                : "\u062a\u0623\u06cc\u06cc\u062f \u0648 \u0627\u062f\u0627\u0645\u0647");
        confirmButton.setTextSize(items.isEmpty() ? 13.0f : 16.0f);
        confirmButton.setTextColor(items.isEmpty() ? -16777216 : -1);
        GradientDrawable gradientDrawable;
        if (items.isEmpty()) {
            int disabledColor = Color.rgb(238, 240, 239);
            gradientDrawable = new GradientDrawable();
            // Both backgrounds get a 12 dp corner radius, one through UiFactory.dpToPx and the
            // other through the local dpToPx.
            gradientDrawable.setCornerRadius(UiFactory.dpToPx(activity, 12));
            gradientDrawable.setColor(disabledColor);
        } else {
            gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.rgb(26, 201, 102), Color.rgb(56, 214, 35)});
            gradientDrawable.setCornerRadius(dpToPx(activity, 12));
        }
        confirmButton.setBackground(gradientDrawable);
    }

    public static final String validateLength(int minLength, int maxLength, String value, String label) {
        // Counts Unicode code points rather than chars, so a character outside the Basic
        // Multilingual Plane, which is stored as a surrogate pair, counts once.
        int iCodePointCount = value.codePointCount(0, value.length());
        // An empty value gets its own message even when minLength is 0.
        if (iCodePointCount == 0) {
            return label.concat(" \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.");
        }
        // With min 3 and max 10, "ab" counts 2 and gets the too-short message with both numbers in
        // Persian digits. Values of 3 to 10 code points return null, and 11 gets the too-long
        // message.
        if (iCodePointCount < minLength) {
            return label + " \u0628\u0627\u06cc\u062f \u062f\u0633\u062a\u200c\u06a9\u0645 " + PersianInputUtils.toPersianDigits(minLength)
                    + " \u0646\u0648\u06cc\u0633\u0647 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f. \u062a\u0639\u062f\u0627\u062f \u0648\u0627\u0631\u062f\u0634\u062f\u0647 "
                    + PersianInputUtils.toPersianDigits(iCodePointCount) + " \u0627\u0633\u062a.";
        }
        if (iCodePointCount <= maxLength) {
            return null;
        }
        return label + " \u062d\u062f\u0627\u06a9\u062b\u0631 " + PersianInputUtils.toPersianDigits(maxLength)
                + " \u0646\u0648\u06cc\u0633\u0647 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f. \u062a\u0639\u062f\u0627\u062f \u0648\u0627\u0631\u062f\u0634\u062f\u0647 "
                + PersianInputUtils.toPersianDigits(iCodePointCount) + " \u0627\u0633\u062a.";
    }

    public static final void restoreOnboardingState(OnboardingActivity activity, Bundle bundle) {
        // Without a saved bundle nothing is restored and the activity keeps its defaults.
        if (bundle == null) {
            return;
        }
        // The saved page is clamped to 0..2, so a stored 5 restores page 2.
        activity.introductionPage = AppHelpers.coerceInInt(bundle.getInt("guest_introduction_page", 0), 0, 2);
        activity.introductionCompleted = bundle.getBoolean("guest_introduction_completed", false);
        String stageName = bundle.getString("onboarding_stage");
        String code = null;
        OnboardingStep onboardingStep;
        // An unknown or missing stage name falls back to LOGIN; the valueOf failure is caught and
        // wrapped rather than propagated.
        if (stageName != null) {
            Object parsed;
            try {
                parsed = OnboardingStep.valueOf(stageName);
            } catch (Throwable th) {
                parsed = new Failure(th);
            }
            onboardingStep = (OnboardingStep) (parsed instanceof Failure ? null : parsed);
            if (onboardingStep == null) {
                onboardingStep = OnboardingStep.LOGIN;
            }
        } else {
            onboardingStep = OnboardingStep.LOGIN;
        }
        activity.setStage(onboardingStep);
        String otpMobile = bundle.getString("onboarding_otp_mobile");
        activity.setOtpMobile(otpMobile == null ? "" : otpMobile);
        // The OTP challenge and code are read not from the bundle but from the object kept across
        // the configuration change. When there is no such object, both become empty strings, while
        // the mobile number and the expiry still come from the bundle.
        Object lastNonConfigurationInstance = activity.getLastNonConfigurationInstance();
        OtpSnapshot otpSnapshot = lastNonConfigurationInstance instanceof OtpSnapshot ? (OtpSnapshot) lastNonConfigurationInstance : null;
        String challenge = otpSnapshot != null ? otpSnapshot.challenge : null;
        activity.setOtpChallenge(challenge == null ? "" : challenge);
        if (otpSnapshot != null) {
            code = otpSnapshot.code;
        }
        activity.setOtpCode(code == null ? "" : code);
        // The expiry defaults to 0 when absent.
        activity.setOtpExpiresAt(bundle.getLong("onboarding_otp_expires_at", 0L));
        String loginMobile = bundle.getString("onboarding_login_mobile");
        activity.setLoginMobileDraft(loginMobile == null ? "" : loginMobile);
        String loginIdentifier = bundle.getString("onboarding_login_identifier");
        String loginIdentifierValue = loginIdentifier == null ? "" : loginIdentifier;
        FieldInfo loginIdentifierDraftDelegate = activity.loginIdentifierDraftDelegate;
        KProperty[] propertyRefs = OnboardingActivity.propertyRefs;
        // Indexes 6 and 7 of propertyRefs address the login identifier and city search delegates;
        // empty strings replace missing values.
        loginIdentifierDraftDelegate.setValue(propertyRefs[6], loginIdentifierValue);
        String citySearch = bundle.getString("onboarding_city_search");
        String citySearchValue = citySearch != null ? citySearch : "";
        activity.citySearchDraftDelegate.setValue(propertyRefs[7], citySearchValue);
    }

    public static final void routeStartup(OnboardingActivity activity) {
        // Does nothing while forwarding or once the activity is finishing or destroyed, so a late
        // call cannot start another screen.
        if (!activity.getForwarding() && !activity.isFinishing() && !activity.isDestroyed()) {
            OnboardingCityHelpers.syncSelectedCity(activity);
            Object sessionResult;
            try {
                SyromexApplication application = SyromexApplication.instance;
                // A failing session read is reported under the startup-session-read tag and
                // treated as logged out.
                sessionResult = AppSettingsLocator.getAppSettings().read();
            } catch (Throwable th) {
                sessionResult = new Failure(th);
            }
            Throwable error = ResultUtils.exceptionOrNull(sessionResult);
            if (error != null) {
                ActivityHelper2.reportFailure(activity, "startup-session-read", error);
            }
            Boolean fallback = Boolean.FALSE;
            boolean loggedIn = (Boolean) (sessionResult instanceof Failure ? fallback : sessionResult);
            PersianInputUtils introductionStore = PersianInputUtils.typeNine;
            // The login result is saved before routing, so the checks below see the current state.
            introductionStore.saveIntroductionStatus(activity, loggedIn);
            // The branch order decides the route. A logged-out user already on the OTP step with
            // both a mobile number and a challenge returns to the OTP screen, and an eligible
            // logged-in user sees the introduction. Other logged-out users go to login. Remaining
            // logged-in users go to routing when online with a city, to city onboarding when
            // online without one, and to the profile load when offline.
            if (!loggedIn && activity.getStage() == OnboardingStep.OTP && !StringUtils.isBlank(activity.getOtpMobile())
                    && !StringUtils.isBlank((String) activity.otpChallengeDelegate.getValue(OnboardingActivity.propertyRefs[2], activity))) {
                AppUtils2.runSafely(activity, "show-otp", new OnboardingStepSupplier(activity, 3));
            } else if (loggedIn && introductionStore.saveAndCheckEligibility(activity, true)) {
                introductionStore.claimIntroductionSlot(activity);
                activity.introductionPage = AppHelpers.coerceInInt(activity.getSharedPreferences("syromex_post_login_introduction", 0)
                        .getInt("page", 0), 0, 2);
                ScreenHelpers.showGuestIntroduction(activity);
            } else if (!loggedIn) {
                AppHelpers2.openLoginScreen(activity);
            } else if (ReviewHelper.isOnline(activity) && ScreenHelpers.isCitySelected(activity)) {
                ScreenHelpers.startupRouting(activity);
            } else if (ReviewHelper.isOnline(activity)) {
                ScreenHelpers.startCityOnboarding(activity);
            } else {
                AppHelpers3.loadUserProfile(activity);
            }
        }
    }

    // The onboarding screen's names for the two steps above, and the way back to the start
    // (from a failure screen): forwarding is released and the routing runs again.
    public static void restoreState(OnboardingActivity activity, Bundle bundle) { restoreOnboardingState(activity, bundle); }
    public static void renderStage(OnboardingActivity activity) { routeStartup(activity); }
    public static void reset(OnboardingActivity activity) { activity.setForwarding(false); routeStartup(activity); }

    public static final void applyTouchFeedback(View view, Callback listener) {
        view.setClickable(true);
        view.setFocusable(true);
        // Schedules the touch-target work in attachTouchTarget before any listener is set.
        attachTouchTarget(view);
        // Below API 26, where ValueAnimator.areAnimatorsEnabled is not available, the touch
        // listener is always installed. From API 26 on it is installed only when animators are
        // enabled.
        if (Build.VERSION.SDK_INT < 26 || ValueAnimator.areAnimatorsEnabled()) {
            view.setOnTouchListener(new ConsumingTouchListener(1));
        }
        // A fresh ClickThrottle per call gives each view its own state, shared only with its click
        // listener.
        ClickThrottle throttle = new ClickThrottle();
        view.setOnClickListener(new ActionClickListener4(16, throttle, listener));
    }

    public static void setTooltip(View view, CharSequence charSequence) {
        // From API 26 the platform tooltip support handles everything; the rest of the method
        // covers older API levels.
        if (Build.VERSION.SDK_INT >= 26) {
            ViewTooltipApi26.setTooltip(view, charSequence);
            return;
        }
        TooltipPopup tooltipPopup = TooltipPopup.hoverInstance;
        // A hover tooltip currently anchored to this view is dropped first, so it does not outlive
        // a text change.
        if (tooltipPopup != null && tooltipPopup.anchorView == view) {
            TooltipPopup.setHoverInstance(null);
        }
        // Empty or null text removes the tooltip. The long-click popup for this view is hidden and
        // the long-click and hover listeners are cleared, so the view also stops being
        // long-clickable.
        if (TextUtils.isEmpty(charSequence)) {
            TooltipPopup tooltipPopup2 = TooltipPopup.longClickInstance;
            if (tooltipPopup2 != null && tooltipPopup2.anchorView == view) {
                tooltipPopup2.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // The new popup is not stored here; the TooltipPopup constructor receives the view and the
        // text.
        new TooltipPopup(view, charSequence);
    }

    public static final int packedToColorInt(long packed) {
        ColorSpaceDef srgb = CurveEvaluators.SRGB;
        int stable = ColorKt.stable;
        // The low 6 bits of the packed value select the source color space, so ids range from 0 to
        // 63.
        ColorSpaceDef source = CurveEvaluators.byId[(int) (0x3fL & packed)];
        int sourceId = source.id;
        int targetId = srgb.id;
        ColorTransform transform;
        // A negative id on either side skips the cache, since its sign bits would spread across
        // the key; such transforms are built anew on each call.
        if ((sourceId | targetId) < 0) {
            transform = AppUtils.createColorTransition(source, srgb);
        } else {
            TransformCache cache = ColorTransforms.cache;
            // Transforms are cached by the pair of color space ids.
            int key = sourceId | targetId << 6;
            Object cached = cache.get(key);
            if (cached == null) {
                cached = AppUtils.createColorTransition(source, srgb);
                cache.put(key, cached);
            }
            transform = (ColorTransform) cached;
        }
        // The transformed value holds the 8-bit ARGB int in its upper 32 bits, the same layout
        // packColor uses for sRGB, and the unsigned shift extracts it.
        return (int) (transform.transform(packed) >>> 32);
    }

    public static byte[] readAllBytes(SourceStream stream) throws IOException {
        ArrayDeque deque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the first chunk is max(128, 0) = 128 bytes.
        int iMin = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int i = 0;
        while (true) {
            // 2147483639 is the largest total collected, eight below Integer.MAX_VALUE.
            if (i < 2147483639) {
                int iMin2 = Math.min(iMin, 2147483639 - i);
                byte[] bArr = new byte[iMin2];
                deque.add(bArr);
                int i2 = 0;
                // Each chunk is filled completely before the next is allocated; end of stream
                // returns at once with the bytes counted so far.
                while (i2 < iMin2) {
                    int i3 = stream.read(bArr, i2, iMin2 - i2);
                    if (i3 == -1) {
                        return joinChunks(deque, i);
                    }
                    i2 += i3;
                    i += i3;
                }
                // Chunk sizes grow fourfold below 4096 and double from there: 128, 512, 2048,
                // 8192, 16384 and so on. A 700-byte stream fills 128 and 512 bytes, then reads 60
                // into a 2048 chunk and reaches end of stream with a total of 700.
                long j = (long) iMin * (iMin < 4096 ? 4 : 2);
                if (j > 2147483647L) {
                    j = Integer.MAX_VALUE;
                } else if (j < -2147483648L) {
                    j = Integer.MIN_VALUE;
                }
                iMin = (int) j;
            } else if (stream.read() != -1) {
                throw new OutOfMemoryError("input is too large to fit in a byte array");
            } else {
                return joinChunks(deque, 2147483639);
            }
        }
    }

    public static final String describeContinuation(SnapshotSource continuation) {
        // Dispatched continuations use their own toString, without the hash suffix.
        if (continuation instanceof DispatchedContinuation) {
            return ((DispatchedContinuation) continuation).toString();
        }
        Object obj;
        try {
            // Otherwise the result is toString plus @ and the identity hash in hex. If toString
            // throws, the class name replaces it, so a description is returned even when toString
            // fails.
            obj = continuation + "@" + hexIdentityHash(continuation);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        return (String) (ResultUtils.exceptionOrNull(obj) != null ? continuation.getClass().getName() + "@" + hexIdentityHash(continuation) : obj);
    }

    /**
     * 0.5689655172413793 cubed is about 0.18419, giving about 18.42. The base equals (50 + 16) /
     * 116, the same value labToArgb computes for an input of 50.
     */
    public static float epsilonCubedPercent() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0f;
    }

    public static final long packColor(float red, float green, float blue, float alpha, ColorSpaceDef colorSpace) {
        boolean isSrgb = colorSpace.isSrgb();
        float upper = 1.0f;
        float clamped = 0.0f;
        // For sRGB, each component is clamped to 0..1, scaled to 0..255 with rounding and packed
        // as an ARGB int into the upper 32 bits, leaving the low 32 bits zero. Red 1, green 0.5,
        // blue 0 and alpha 1 give 255, 128, 0 and 255, so 0xFFFF8000 shifted left by 32.
        if (isSrgb) {
            if (alpha < 0.0f) {
                alpha = 0.0f;
            }
            int alphaBits = (int) ((alpha > 1.0f ? 1.0f : alpha) * 255.0f + 0.5f) << 24;
            if (red < 0.0f) {
                red = 0.0f;
            }
            int withRed = alphaBits | (int) ((red > 1.0f ? 1.0f : red) * 255.0f + 0.5f) << 16;
            if (green < 0.0f) {
                green = 0.0f;
            }
            int withGreen = withRed | (int) ((green > 1.0f ? 1.0f : green) * 255.0f + 0.5f) << 8;
            // Blue clamps through the shared clamped variable, still 0 here, and upper, which is
            // 1.
            if (!(blue < 0.0f)) {
                clamped = blue;
            }
            long packed = (long) (withGreen | (int) ((!(clamped > 1.0f) ? clamped : upper) * 255.0f + 0.5f)) << 32;
            int stable = ColorKt.stable;
            return packed;
        }
        // Other spaces must have exactly three components, with the count in the upper half of
        // packedComponents, and a known id.
        if ((int) (colorSpace.packedComponents >> 32) != 3) {
            ColorPreconditions.failWith("Color only works with ColorSpaces with 3 components");
        }
        int spaceId = colorSpace.id;
        if (spaceId == -1) {
            ColorPreconditions.failWith("Unknown color space, please use a color space in ColorSpaces");
        }
        // Each component is clamped to the color space range and converted to a half float.
        float minRed = colorSpace.getMin(0);
        float maxRed = colorSpace.getMax(0);
        if (!(red < minRed)) {
            minRed = red;
        }
        // Clamping keeps red within getMin(0)..getMax(0). The raw float bits are then split into a
        // sign, an 8-bit exponent and a 23-bit mantissa.
        int redBits = Float.floatToRawIntBits(!(minRed > maxRed) ? minRed : maxRed);
        int redSign = redBits >>> 31;
        int redExponent = redBits >>> 23 & 0xff;
        int redMantissa = redBits & 0x7fffff;
        int redHalfMantissa;
        int redHalf;
        // An infinite or NaN input gets half exponent 31, and a NaN keeps one mantissa bit (512)
        // so that it stays NaN.
        if (redExponent == 255) {
            redHalfMantissa = redMantissa != 0 ? 512 : 0;
            redExponent = 31;
            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
        } else {
            // Rebiasing by 112 (float bias 127 minus half bias 15) maps 1.0f, with exponent 127,
            // to 15, so 1.0 becomes 0x3C00 and 0.5 becomes 0x3800.
            redExponent -= 112;
            if (redExponent >= 31) {
                redHalfMantissa = 0;
                redExponent = 49;
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else if (redExponent <= 0) {
                // Values too small for a normal half become subnormals: the implicit leading 1
                // (0x800000) is restored and shifted right by 1 minus the exponent, rounding up on
                // bit 12. Below an exponent of -10 they flush to zero and keep only the sign.
                if (redExponent >= -10) {
                    int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                    redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    redExponent = 0;
                } else {
                    redHalfMantissa = 0;
                    redExponent = 0;
                }
                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
            } else {
                // Normal values keep the top 10 mantissa bits and round up when bit 12 of the
                // float is set; the +1 can carry into the exponent.
                redHalfMantissa = redMantissa >> 13;
                if ((redBits & 0x1000) != 0) {
                    redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                } else {
                    redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                }
            }
        }
        short redShort = (short) redHalf;
        // Green and blue repeat the same clamp and conversion with channel indices 1 and 2.
        float minGreen = colorSpace.getMin(1);
        float maxGreen = colorSpace.getMax(1);
        if (!(green < minGreen)) {
            minGreen = green;
        }
        int greenBits = Float.floatToRawIntBits(!(minGreen > maxGreen) ? minGreen : maxGreen);
        int greenSign = greenBits >>> 31;
        int greenExponent = greenBits >>> 23 & 0xff;
        int greenMantissa = greenBits & 0x7fffff;
        int greenHalfMantissa;
        int greenHalf;
        if (greenExponent == 255) {
            greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
            greenExponent = 31;
            greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
        } else {
            greenExponent -= 112;
            if (greenExponent >= 31) {
                greenHalfMantissa = 0;
                greenExponent = 49;
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else if (greenExponent <= 0) {
                if (greenExponent >= -10) {
                    int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                    greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                    greenExponent = 0;
                } else {
                    greenHalfMantissa = 0;
                    greenExponent = 0;
                }
                greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
            } else {
                greenHalfMantissa = greenMantissa >> 13;
                if ((greenBits & 0x1000) != 0) {
                    greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                } else {
                    greenHalf = greenHalfMantissa | (greenSign << 15 | greenExponent << 10);
                }
            }
        }
        short greenShort = (short) greenHalf;
        float minBlue = colorSpace.getMin(2);
        float maxBlue = colorSpace.getMax(2);
        if (!(blue < minBlue)) {
            minBlue = blue;
        }
        int blueBits = Float.floatToRawIntBits(!(minBlue > maxBlue) ? minBlue : maxBlue);
        int blueSign = blueBits >>> 31;
        int blueExponent = blueBits >>> 23 & 0xff;
        int blueMantissa = 0x7fffff & blueBits;
        int blueHalfMantissa;
        int blueHalf;
        if (blueExponent == 255) {
            blueHalfMantissa = blueMantissa != 0 ? 512 : 0;
            blueExponent = 31;
            blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
        } else {
            blueExponent -= 112;
            if (blueExponent >= 31) {
                blueHalfMantissa = 0;
                blueExponent = 49;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else if (blueExponent <= 0) {
                if (blueExponent >= -10) {
                    int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                    blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    blueHalfMantissa = 0;
                }
                blueExponent = 0;
                blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
            } else {
                blueHalfMantissa = blueMantissa >> 13;
                if ((blueBits & 0x1000) != 0) {
                    blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                } else {
                    blueHalf = blueHalfMantissa | (blueSign << 15 | blueExponent << 10);
                }
            }
        }
        short blueShort = (short) blueHalf;
        // Alpha is clamped to 0..1 and stored as a 10-bit value: 1.0 gives 1023 and 0.5 gives 512.
        if (!(alpha < 0.0f)) {
            clamped = alpha;
        }
        // Final layout from high to low bits: red half in 48..63, green in 32..47, blue in 16..31,
        // alpha in 6..15 and the color space id in 0..5, the same 6 bits that packedToColorInt
        // reads back.
        long packed = spaceId & 0x3fL | ((redShort & 0xffffL) << 48 | (greenShort & 0xffffL) << 32 | (0xffffL & blueShort) << 16
                | ((int) ((!(clamped > 1.0f) ? clamped : upper) * 1023.0f + 0.5f) & 0x3ffL) << 6);
        int stable = ColorKt.stable;
        return packed;
    }

    /**
     * Places the int in the upper half with a zero lower half. Any sign-extension bits from the
     * cast are shifted out, so 0xFF000000 becomes 0xFF00000000000000.
     */
    public static final long intToHighBits(int value) {
        int stable = ColorKt.stable;
        return (long) value << 32;
    }

    /**
     * The input's upper 32 bits are shifted out and lost; only its low half survives, moved to the
     * top.
     */
    public static final long longToHighBits(long value) {
        int stable = ColorKt.stable;
        return value << 32;
    }

    /**
     * Looks for an element under the PersianInputUtils.typeSeven key. A context without one gets a
     * new ChainEnd added before wrapping, and a context with one is wrapped unchanged.
     */
    public static final ContextWrapper withJobContext(CoroutineContext2 coroutineContext) {
        return new ContextWrapper(coroutineContext.get(PersianInputUtils.typeSeven) == null ? coroutineContext.plus(createChainEnd()) : coroutineContext);
    }

    public static ChainEnd createChainEnd() {
        return new ChainEnd(null);
    }

    /**
     * Matcher.find(int) resets the matcher and searches from start, and an out-of-range start
     * throws IndexOutOfBoundsException rather than returning null. A match wraps the matcher
     * together with the input text.
     */
    public static final MatchResultImpl findMatch(Matcher matcher, int start, CharSequence charSequence) {
        if (!matcher.find(start)) {
            return null;
        }
        return new MatchResultImpl(matcher, charSequence);
    }

    /**
     * Cancels through the job found under the PersianInputUtils.typeSeven key; a scope without a
     * job is handed to ErrorReporter.report with the message instead.
     */
    public static final void cancelScope(CoroutineScope scope, CancelReason cause) {
        CoroutineJob coroutineJob = (CoroutineJob) scope.getCoroutineContext().get(PersianInputUtils.typeSeven);
        if (coroutineJob != null) {
            coroutineJob.cancel(cause);
            return;
        }
        ErrorReporter.report(scope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * The first chunk is returned as is when it holds exactly totalLength bytes; otherwise it is
     * copied to a new array of that length, truncated when longer. For 50 bytes in a 128-byte
     * chunk, copyOf keeps 50 and the loop never runs.
     */
    public static byte[] joinChunks(ArrayDeque arrayDeque, int totalLength) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] bArr = (byte[]) arrayDeque.remove();
        if (bArr.length == totalLength) {
            return bArr;
        }
        int length = totalLength - bArr.length;
        byte[] bArrCopyOf = Arrays.copyOf(bArr, totalLength);
        // Later chunks fill the rest in order, the last one only partly. For 700 bytes in chunks
        // of 128, 512 and 2048, copies of 512 and then 60 bytes land at offsets 128 and 640.
        while (length > 0) {
            byte[] bArr2 = (byte[]) arrayDeque.remove();
            int iMin = Math.min(length, bArr2.length);
            System.arraycopy(bArr2, 0, bArrCopyOf, totalLength - length, iMin);
            length -= iMin;
        }
        return bArrCopyOf;
    }

    /**
     * The source and its snapshot are wrapped in one holder, which is passed as both arguments to
     * SyromexUtils.invokeSuspending together with the function.
     */
    public static final Object runIntercepted(BinaryFunction binaryFunction, SnapshotSource snapshotSource) {
        ContinuationHolder continuationHolder = new ContinuationHolder(snapshotSource, snapshotSource.snapshot());
        return SyromexUtils.invokeSuspending(continuationHolder, continuationHolder, binaryFunction);
    }

    public static int dp(Context context, int value) {
        return dpToPx(context, value);
    }

    /**
     * Multiplies by the display density and truncates toward zero: 12 dp at density 2.625 is 31.5,
     * giving 31 px.
     */
    public static final int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Throws the job's own cancellation exception only when a job is present and inactive; without
     * a job the call does nothing.
     */
    public static final void ensureActive(CoroutineContext2 context) {
        CoroutineJob coroutineJob = (CoroutineJob) context.get(PersianInputUtils.typeSeven);
        if (coroutineJob != null && !coroutineJob.isActive()) {
            throw coroutineJob.getCancellationException();
        }
    }

    /**
     * view.post runs its action later on the UI thread, and the layout listener runs on every
     * later layout change, so the work is repeated whenever the view's bounds change.
     */
    public static final void attachTouchTarget(View view) {
        view.post(new ViewPostAction(view, 1));
        view.addOnLayoutChangeListener(new LayoutChangeListener(view));
    }

    public static final void expandTouchTarget(View view) {
        ViewParent parent = view.getParent();
        CompositeTouchDelegate compositeTouchDelegate = null;
        View host;
        if (parent instanceof View) {
            host = (View) parent;
        } else {
            host = null;
        }
        // Only a view whose parent is a View can be expanded. Each parent gets one
        // CompositeTouchDelegate, stored under a view tag and installed as its touch delegate on
        // first use, then reused for every child.
        if (host != null) {
            Object tag = host.getTag(2131296676);
            if (tag instanceof CompositeTouchDelegate) {
                compositeTouchDelegate = (CompositeTouchDelegate) tag;
            }
            if (compositeTouchDelegate == null) {
                compositeTouchDelegate = new CompositeTouchDelegate(host);
                host.setTag(2131296676, compositeTouchDelegate);
                host.setTouchDelegate(compositeTouchDelegate);
            }
            Context context = view.getContext();
            int minSize = dpToPx(context, 48);
            ArrayList delegates = compositeTouchDelegate.delegates;
            // Skips the work until the view sits in the delegate's parent and has a nonzero size.
            if (view.getParent() == compositeTouchDelegate.view && view.getWidth() > 0 && view.getHeight() > 0) {
                Rect rect = new Rect();
                view.getHitRect(rect);
                // Each dimension short of the 48 dp minimum grows on each side by half of the
                // shortfall plus one, rounded down. At density 1, a 30x20 view gets insets of 9
                // and 14 and becomes 48 by 48; a 60-wide view gets 1 / 2 = 0 and keeps its width.
                int extraWidth = minSize - rect.width();
                if (extraWidth < 0) {
                    extraWidth = 0;
                }
                extraWidth++;
                int insetX = extraWidth / 2;
                int extraHeight = minSize - rect.height();
                if (extraHeight < 0) {
                    extraHeight = 0;
                }
                extraHeight++;
                rect.inset(-insetX, -(extraHeight / 2));
                // Drop the entries already registered for this view, keeping the others in order.
                int kept = 0;
                int last = delegates.size() - 1;
                if (last >= 0) {
                    int write = 0;
                    int read = 0;
                    while (true) {
                        Object entry = delegates.get(read);
                        if (((TouchDelegateEntry) entry).child != view) {
                            if (write != read) {
                                delegates.set(write, entry);
                            }
                            write++;
                        }
                        if (read == last) {
                            kept = write;
                            break;
                        }
                        read++;
                    }
                }
                // Trims the tail left after compaction, from the end back to the kept count, so
                // the view has at most one entry after the add below.
                if (kept < delegates.size()) {
                    int index = delegates.size() - 1;
                    if (kept <= index) {
                        while (true) {
                            delegates.remove(index);
                            if (index == kept) {
                                break;
                            }
                            index--;
                        }
                    }
                }
                // The TouchDelegate gets its own Rect copy, while the entry keeps this one.
                delegates.add(new TouchDelegateEntry(view, new TouchDelegate(new Rect(rect), view), rect));
            }
        }
    }

    /**
     * A resource id in the attribute is loaded through SyromexUiHelpers.loadColorStateList first.
     * A missing attribute, a 0 id or a null result falls back to FieldInfo's own lookup at the
     * same index.
     */
    public static ColorStateList resolveColorStateListFromInfo(Context context, FieldInfo fieldInfo, int index) {
        TypedArray typedArray = (TypedArray) fieldInfo.typedArray;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateListLoadColorStateList = SyromexUiHelpers.loadColorStateList(context, resourceId);
                if (colorStateListLoadColorStateList != null) {
                    return colorStateListLoadColorStateList;
                }
            }
        }
        return fieldInfo.getFallbackColorStateList(index);
    }

    /**
     * Same order as above, ending with TypedArray.getColorStateList, which returns null when the
     * attribute has no value.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateListLoadColorStateList = SyromexUiHelpers.loadColorStateList(context, resourceId);
                if (colorStateListLoadColorStateList != null) {
                    return colorStateListLoadColorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * Drawable counterpart: AppUiHelpers.loadDrawable for a resource id, otherwise
     * TypedArray.getDrawable.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawableLoadDrawable = AppUiHelpers.loadDrawable(context, resourceId);
                if (drawableLoadDrawable != null) {
                    return drawableLoadDrawable;
                }
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Uses the identity hash, so an overridden hashCode does not change the suffix.
     */
    public static final String hexIdentityHash(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Returns the job under the PersianInputUtils.typeSeven key; without one, the context is
     * passed to ErrorReporter.report and null is returned.
     */
    public static final CoroutineJob findJob(CoroutineContext2 coroutineContext) {
        CoroutineJob coroutineJob = (CoroutineJob) coroutineContext.get(PersianInputUtils.typeSeven);
        if (coroutineJob != null) {
            return coroutineJob;
        }
        ErrorReporter.report(coroutineContext, "Current context doesn't contain Job in it: ");
        return null;
    }

    /**
     * nextSpanTransition returns the limit when no span of the class begins or ends before it, so
     * any other result means such a span exists; starting at -1 also catches spans that begin at
     * 0. Empty text always gives false.
     */
    public static final boolean hasSpan(Spanned spanned, Class cls) {
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    public static final int findIndex(HashContainer hashContainer, Object key, int hash) {
        int size = hashContainer.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            // Hashes are kept sorted for binary search. An index out of bounds means the arrays
            // and the size disagree, which is reported as ConcurrentModificationException.
            index = SyromexUtilKt.binarySearchInt(size, hash, hashContainer.hashes);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative result means the hash is absent and is returned as is. A hit is returned when
        // its key equals the requested one, null keys included.
        if (index < 0 || TypefaceCompatBase.equalsNullSafe(key, hashContainer.keys[index])) {
            return index;
        }
        int end;
        // Equal hashes sit next to each other, so the search scans forward and then back through
        // the run for the key. With hashes 3, 5, 5, 5, 9, a hit at 2 and no key match, end stops
        // at 4 and the result is ~4 = -5, an insertion point after the run.
        for (end = index + 1; end < size && hashContainer.hashes[end] == hash; end++) {
            if (TypefaceCompatBase.equalsNullSafe(key, hashContainer.keys[end])) {
                return end;
            }
        }
        for (int start = index - 1; start >= 0 && hashContainer.hashes[start] == hash; start--) {
            if (TypefaceCompatBase.equalsNullSafe(key, hashContainer.keys[start])) {
                return start;
            }
        }
        return ~end;
    }

    public static int labToArgb(float f) {
        float fPow;
        float fPow2;
        float fPow3;
        // Inputs below 1 return opaque black (0xFF000000) and inputs above 99 return opaque white
        // (0xFFFFFFFF), with no computation.
        if (f < 1.0f) {
            return -16777216;
        }
        if (f > 99.0f) {
            return -1;
        }
        // f2 is (L + 16) / 116. For L above 8, Y is its cube; for smaller L, Y uses the linear L /
        // 903.2963 segment.
        float f2 = (f + 16.0f) / 116.0f;
        if (f > 8.0f) {
            fPow = f2 * f2 * f2;
        } else {
            fPow = f / 903.2963f;
        }
        // X and Z use the same f2 as Y, so the result has no chroma. The cube is kept when it is
        // above 0.008856452, otherwise the linear form is used. For L = 50, f2 is 0.5690 and its
        // cube 0.18419 is used for all three, giving X 17.51, Y 18.42 and Z 20.05 after the white
        // point scaling.
        float f3 = f2 * f2 * f2;
        boolean z = f3 > 0.008856452f;
        if (z) {
            fPow2 = f3;
        } else {
            fPow2 = ((f2 * 116.0f) - 16.0f) / 903.2963f;
        }
        if (z) {
            fPow3 = f3;
        } else {
            fPow3 = ((f2 * 116.0f) - 16.0f) / 903.2963f;
        }
        float[] fArr = whitePointD65;
        return ColorMath.toArgb(fPow2 * fArr[0], fPow * fArr[1], fPow3 * fArr[2]);
    }

    /**
     * TaskNode jobs take the handler directly; other jobs get it wrapped in a ResponseMapper
     * adapter, with the handler's context passed along.
     */
    public static final Entry attachCompletion(CoroutineJob job, boolean invokeImmediately, CompletionHandler completionHandler) {
        if (job instanceof TaskNode) {
            return ((TaskNode) job).invokeNodeCompletion(invokeImmediately, completionHandler);
        }
        return job.invokeOnCompletionWith(completionHandler.getContext(), invokeImmediately, new ResponseMapper(1, completionHandler, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 0, 15));
    }

    /**
     * Same rule as isScopeActive but applied to a context: a missing job means active.
     */
    public static final boolean isContextActive(CoroutineContext2 coroutineContext) {
        CoroutineJob coroutineJob = (CoroutineJob) coroutineContext.get(PersianInputUtils.typeSeven);
        if (coroutineJob != null) {
            return coroutineJob.isActive();
        }
        return true;
    }

    /**
     * Abstract hooks for subclasses; none of the static methods in this class calls them.
     */
    public abstract void onError(Throwable th);

    public abstract void onConfig(ActionItemHandler actionItemHandler);

    public abstract void onPair(Node node, Node node2);

    public abstract void onThreadEvent(Node node, Thread thread);

    /**
     * The three comparison hooks share an Equality argument, and each takes a different kind of
     * operand.
     */
    public abstract boolean matchValues(Equality equality, Operand operand, Operand operand2);

    public abstract boolean matchObjects(Equality equality, Object obj, Object obj2);

    public abstract boolean matchNodes(Equality equality, Node node, Node node2);

    // ---- click wiring under the names the screens use ----

    public static void setClickAction(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void applyClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setClickHandler(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** A tap on the image hands the image view to the handler. */
    public static void setImageOnClick(android.widget.ImageView view, final Callback handler) {
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View clicked) {
                handler.invoke(clicked);
            }
        });
    }

    /** An ARGB color as a packed color value (sRGB: the ARGB bits in the high 32 bits). */
    public static long colorOf(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The ARGB int of a packed sRGB color value. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static int toPixels(android.content.Context context, int dp) {
        return dp(context, dp);
    }

    /** The ad's preview for a cart item (openPreview). */
    public static void showPreview(AdMakerActivity activity, boolean restoring) {
        openPreview(activity, restoring);
    }

    /**
     * Compose's Color(r, g, b, alpha, colorSpace): in sRGB (id 0) an ARGB int in the high 32 bits;
     * in any other space the three components as half floats, alpha in 10 bits and the space's id.
     */
    public static long rgbToLmsMatrix(float r, float g, float b, float alpha, ColorSpaceModel colorSpace) {
        if (colorSpace.id == 0) {
            long argb = (((int) (alpha * 255.0f + 0.5f)) << 24) | (((int) (r * 255.0f + 0.5f)) << 16) | (((int) (g * 255.0f + 0.5f)) << 8) | ((int) (b * 255.0f + 0.5f));
            return argb << 32;
        }
        long a = (long) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f);
        return ((android.util.Half.toHalf(r) & 0xffffL) << 48) | ((android.util.Half.toHalf(g) & 0xffffL) << 32)
                | ((android.util.Half.toHalf(b) & 0xffffL) << 16) | ((a & 0x3ffL) << 6) | (colorSpace.id & 0x3fL);
    }
}
