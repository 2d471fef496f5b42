/*
 * Static helpers of the app: list building in the Kotlin style (listOf, a list builder, index
 * ranges), text normalisation for searching, and the place page of MainActivity. The list
 * helpers return read-only views where Kotlin's would.
 */
package unnamed;

import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class AppUtils2 {
    private AppUtils2() {
    }

    /** The ads that one ad lookup offers for a banner: its "ads" list when it carries one, else the ad itself. */
    public static List extractBanners(org.json.JSONObject ad) {
        org.json.JSONArray list = ad.optJSONArray("ads");
        if (list == null) {
            return Collections.singletonList(ad);
        }
        ArrayList ads = new ArrayList();
        for (int i = 0; i < list.length(); i++) {
            org.json.JSONObject item = list.optJSONObject(i);
            if (item != null) {
                ads.add(item);
            }
        }
        return ads;
    }

    // ---- onboarding screens ----

    /** Runs a step that builds an onboarding screen; a step that throws gets the start-up error and its retry. */
    public static void runSafely(OnboardingActivity activity, String step, ActionSupplier block) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        try {
            block.invoke();
        } catch (Throwable error) {
            StartupErrors.showStartupError(activity, error, step);
        }
    }

    /** The "please wait" overlay with the message over the onboarding screen. */
    public static void showLoading(OnboardingActivity activity, String message) {
        LoadingOverlay.show(activity, message);
    }

    /** The request-failed screen: the message, a retry running the action, and a way back to the start. */
    public static void showRequestError(OnboardingActivity activity, String message, ActionSupplier retry) {
        runSafely(activity, "request-error", new ActivityTask(activity, message, retry));
    }

    public static void showStartupError(OnboardingActivity activity, Throwable error, String step) {
        StartupErrors.showStartupError(activity, error, step);
    }

    public static void clearOnboardingState(OnboardingActivity activity) {
        OnboardingHelpers.clearOnboardingState(activity);
    }

    /** A screen heading into the header: the title, and the hint under it (both centred when asked). */
    public static void addErrorContent(OnboardingActivity activity, LinearLayout header, String title, String subtitle, boolean centered) {
        int gravity = centered ? Gravity.CENTER : Gravity.START;
        TextView titleView = AppUiHelpers.createTextView(activity, title, 20F, ThemeColors.textColor, gravity, true);
        AppUiHelpers.addTextWithBottomMargin(activity, header, titleView, 8, 4);
        if (subtitle != null && subtitle.trim().length() > 0) {
            TextView subtitleView = AppUiHelpers.createTextView(activity, subtitle, 13F, ThemeColors.mutedText, gravity, false);
            AppUiHelpers.addTextWithBottomMargin(activity, header, subtitleView, 0, 12);
        }
    }

    /**
     * Shows the built screen as the onboarding activity's content, padded by the system bars so
     * nothing sits under them; the loading overlay of the step before is taken down.
     */
    public static void setupWindowInsets(OnboardingActivity activity, View root) {
        LoadingOverlay.hide(activity);
        activity.setContentView(root);
        UiHelper.padSystemBars(root, false);
    }

    // ---- lists ----

    public static List listOf(Object[] items) {
        return items.length == 0 ? Collections.emptyList() : Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static List listOf(Object a, Object b) {
        return Collections.unmodifiableList(Arrays.asList(a, b));
    }

    public static List listOf(Object a, Object b, Object c) {
        return Collections.unmodifiableList(Arrays.asList(a, b, c));
    }

    public static List listOf(Object item) {
        return Collections.singletonList(item);
    }

    public static List listOf(int item) {
        return Collections.singletonList(item);
    }

    public static List listOfSingle(int item) {
        return Collections.singletonList(item);
    }

    public static List singleItemList(Object item) {
        return Collections.singletonList(item);
    }

    public static List singletonListOf(Object item) {
        return Collections.singletonList(item);
    }

    public static ReadOnlyIterator wrapArray(Object[] items) {
        return new ReadOnlyIterator(items);
    }

    /** The objects of a JSON array or of the list a JSON object holds (see JsonUtils). */
    public static List asList(int unused, Object data) {
        return JsonUtils.objectsIn(data);
    }

    public static ItemBuilder createEmptyList() {
        return new ItemBuilder();
    }

    public static ItemBuilder newListBuilder() {
        return new ItemBuilder();
    }

    /** Finishes a list started with createEmptyList; the list is read-only afterwards. */
    public static ItemBuilder ensureNotEmpty(List builder) {
        ((ItemBuilder) builder).build();
        return (ItemBuilder) builder;
    }

    public static List build(ItemBuilder builder) {
        return (List) builder.build();
    }

    /** The valid indexes of the list, 0 to size - 1 (empty for an empty list). */
    public static IntRange2 indicesOf(List list) {
        return new IntRange2(0, list.size() - 1, 1);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    // ---- text ----

    /**
     * Text made comparable for searching: trimmed, lower-cased, Arabic yeh and kaf written as the
     * Persian letters, and Persian and Arabic digits as ASCII digits.
     */
    public static String normalizeText(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '\u06F0' && c <= '\u06F9') {
                c = (char) ('0' + (c - '\u06F0'));
            } else if (c >= '\u0660' && c <= '\u0669') {
                c = (char) ('0' + (c - '\u0660'));
            } else if (c == '\u064A' || c == '\u0649') {
                c = '\u06CC';
            } else if (c == '\u0643') {
                c = '\u06A9';
            } else if (c == '\u200C') {
                c = ' ';
            }
            out.append(c);
        }
        return out.toString().trim().replaceAll("\\s+", " ").toLowerCase(Locale.ROOT);
    }

    // ---- place screen ----

    /** The place page (PLACE route): GET /v1/places/<id>, drawn by ScreenRenderer kind 10. */
    public static void render(MainActivity activity, String placeId) {
        loadPlace(activity, placeId);
    }

    public static void loadPlace(MainActivity activity, String placeId) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0645\u06a9\u0627\u0646\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        String id = placeId == null ? "" : placeId.strip();
        ScreenRenderer renderer = new ScreenRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, id, 10);
        activity.getSessionHolder().get("/v1/places/" + Uri.encode(id), Collections.emptyMap(), CeremonyHelper.getSessionStore().isLoggedIn(), renderer);
    }

    /** Shows the place's page again (after a report about it was sent or dropped). */
    public static void openPlace(MainActivity activity, String placeId) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.PLACE, placeId, null, 4));
    }

    // ---- views ----

    public static void setMotionSplitEnabled(ViewGroup group, boolean enabled) {
        group.setMotionEventSplittingEnabled(enabled);
    }

    /**
     * Centres children of the given sizes in totalSize (Compose's Arrangement.Center): the free
     * space is split evenly before the first and after the last, and each start goes into
     * outPosition; reverseInput lays them out from the last child on (right-to-left).
     */
    public static void placeCenter(int totalSize, int[] size, int[] outPosition, boolean reverseInput) {
        int consumed = 0;
        for (int s : size) {
            consumed += s;
        }
        float current = (totalSize - consumed) / 2f;
        for (int n = 0; n < size.length; n++) {
            int i = reverseInput ? size.length - 1 - n : n;
            outPosition[i] = Math.round(current);
            current += size[i];
        }
    }

    /** A new mutable list holding the one item. */
    public static java.util.ArrayList arrayListOf(Object item) {
        java.util.ArrayList list = new java.util.ArrayList();
        list.add(item);
        return list;
    }

    /**
     * The home area values a city's details give (AdPreviewHelper.resolveProvinceInfo passes the
     * city as both province and source): its province's id, name (the fallback label when the
     * details have none and useFallback is set) and description, and the city's own description
     * (from extras when they have one).
     */
    public static HomeAreaCopy mergeProvinces(org.json.JSONObject province, org.json.JSONObject source, String fallbackLabel,
            boolean useFallback, org.json.JSONObject extras) {
        int id = JsonUtils.firstInt(province, new String[]{"province_id", "ostan_id"}, 0);
        String name = JsonUtils.firstString(source, new String[]{"province_name", "ostan_name"}, "");
        if (name.trim().isEmpty() && useFallback && fallbackLabel != null) {
            name = fallbackLabel;
        }
        String description = JsonUtils.firstString(province, new String[]{"province_description"}, "");
        String city = JsonUtils.firstString(extras, new String[]{"description", "about"}, "");
        if (city.trim().isEmpty()) {
            city = JsonUtils.firstString(source, new String[]{"description", "about"}, "");
        }
        return new HomeAreaCopy(id, name, description, city);
    }

    /** The index of the list's last element (-1 when empty). */
    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    public static int getLastIndex(java.util.List list) {
        return list.size() - 1;
    }
    /**
     * The coroutine delay (kotlinx.coroutines' delay) for a frame of the renamed machinery: suspends
     * continuation for timeMillis, then resumes it with Unit on its own dispatcher; 0 or less returns
     * at once. SuspendContinuation6 is its frame, which re-enters here (with a null second argument,
     * not used) once the wait is over.
     */
    public static Object delay(long timeMillis, Object unused, Continuation continuation) {
        if (continuation instanceof SuspendContinuation6 && (((SuspendContinuation6) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            SuspendContinuation6 frame = (SuspendContinuation6) continuation;
            frame.labelBits &= Integer.MAX_VALUE;
            AccountScreenKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        SnapshotSource frame = CoroutineHandlers.intercepted(new SuspendContinuation6(continuation));
        return kotlinx.coroutines.DelayKt.delay(timeMillis, BaseContinuation.toKotlin(frame));
    }
}
