/*
 * MainActivity's payment result screen and other app helpers. The payment result (route argument:
 * the payment id the gateway returned with) is read with GET /v1/payments/<id>/status and drawn by
 * ScreenRenderer kind 9; a retry reads it again.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.MainActivity;

import java.util.Collections;

public final class AppHelpers3 {
    private AppHelpers3() {
    }

    // ---- onboarding account steps (OnboardingFlow) ----

    public static void loadUserProfile(ir.syromex.app.OnboardingActivity activity) {
        OnboardingFlow.loadUserProfile(activity);
    }

    public static void continueOnboarding(ir.syromex.app.OnboardingActivity activity, org.json.JSONObject profile, ProfileCheck check, org.json.JSONObject navigation) {
        OnboardingFlow.continueOnboarding(activity, profile, check, navigation);
    }

    /** After the introduction: routing starts over (OnboardingFlow.routeAfterIntroduction). */
    public static void logoutAndReset(ir.syromex.app.OnboardingActivity activity) {
        OnboardingFlow.routeAfterIntroduction(activity);
    }

    public static void render(MainActivity activity, String paymentId) {
        reconcilePayment(activity, paymentId);
    }

    public static void reconcilePayment(MainActivity activity, String paymentId) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u0646\u062a\u06cc\u062c\u0647 \u067e\u0631\u062f\u0627\u062e\u062a\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        String id = paymentId == null ? "" : paymentId.strip();
        ScreenRenderer renderer = new ScreenRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, id, 9);
        activity.getSessionHolder().get("/v1/payments/" + Uri.encode(id) + "/status", Collections.emptyMap(), true, renderer);
    }

    /**
     * Opens the city choice (CITY "change"), which goes home once a city is chosen: what its callers open (the
     * header's city button, the places filter's area row, settings' "change default province").
     */
    public static void goToHome(MainActivity activity) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.CITY, "change", null, 4));
    }

    /** True when a city is selected. */
    public static boolean hasSelectedCity(MainActivity activity) {
        return AppUiHelpers.getIntPref(activity, "selected_city_id") > 0;
    }

    /** The query of the selected cities that city-scoped lists are asked with. */
    public static java.util.Map cityQueryParams(MainActivity activity) {
        java.util.LinkedHashMap params = new java.util.LinkedHashMap();
        int cityId = AppUiHelpers.getIntPref(activity, "selected_city_id");
        if (cityId > 0) {
            params.put("city_id", cityId);
        }
        java.util.Set ids = AppUiHelpers.getSelectedCityIds(activity);
        if (!ids.isEmpty()) {
            params.put("city_ids", CollectionUtils.joinToString(ids, ",", null, null, null, 62));
        }
        return params;
    }

    /** The log tag of the transport layer ("TRuntime." and the name, at most 23 characters). */
    public static String buildLogTag(String name) {
        String tag = "TRuntime." + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void logDebug(String name, String format, String argument) {
        String tag = buildLogTag(name);
        if (android.util.Log.isLoggable(tag, android.util.Log.DEBUG)) {
            android.util.Log.d(tag, String.format(format, argument));
        }
    }

    /** Firebase WakeLockHolder.completeWakefulIntent: no wake lock is taken here (plain stand-in). */
    public static void completeWakefulIntent(android.content.Intent intent) {
    }

    public static void logError(String name, String message, Exception error) {
        String tag = buildLogTag(name);
        if (android.util.Log.isLoggable(tag, android.util.Log.ERROR)) {
            android.util.Log.e(tag, message, error);
        }
    }

    /** Whether the verification screen can still show an answer (not finishing, not destroyed). */
    public static boolean isActivityAlive(ir.syromex.app.VerificationActivity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    // ---- value helpers of the drawing and state code ----

    /** Two packed values (a CornerRadius, a size) are equal when their bits are. */
    public static boolean sameBits(long first, long second) {
        return first == second;
    }

    /** A packed CornerRadius (x in the high 32 bits, y in the low, as floats) as text. */
    public static String cornerRadiusToString(long radius) {
        float x = Float.intBitsToFloat((int) (radius >>> 32));
        float y = Float.intBitsToFloat((int) radius);
        return x == y ? "CornerRadius.circular(" + x + ")" : "CornerRadius.elliptical(" + x + ", " + y + ")";
    }

    /** The corner radius shrunk by inset on both axes, never below zero. */
    public static long insetRadius(long radius, float inset) {
        float x = Math.max(0f, Float.intBitsToFloat((int) (radius >>> 32)) - inset);
        float y = Math.max(0f, Float.intBitsToFloat((int) radius) - inset);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** An int pair packed in a long (an IntSize) as the same pair of floats (a Size). */
    public static long toFloatSize(long size) {
        float width = (float) (int) (size >> 32);
        float height = (float) (int) size;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** The offscreen draw size: the packed int size as packed floats (see toFloatSize). */
    public static long swapFloatPair(long size) {
        return toFloatSize(size);
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /** Applies a span's alpha to the paint; NaN (unset) leaves the paint's alpha as it is. */
    public static void setTextAlpha(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f));
        }
    }

    /** A "yyyy-MM-dd" date (time part ignored); malformed text throws. */
    public static CivilDate parseIsoDate(String text) {
        String[] parts = text.trim().split("[T ]")[0].split("-");
        return new CivilDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /**
     * mutableStateOf(value) for state values (a StateHolder, which is a MutableState); the shared
     * default of AbstractHolder (a DefaultFactory) becomes a lazy value holding it.
     */
    @SuppressWarnings("unchecked")
    public static <R> R wrapWithDefault(Object value) {
        if (value instanceof DefaultFactory) {
            return (R) new LazyValue(ActionSupplier.of(() -> value));
        }
        return (R) new StateHolder(value, Pool.POLICY);
    }

    /** Compose's updateChangedFlags: moves the "changed" bits of each 3-bit parameter slot. */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x24924924;
        int highBits = flags & 0x49249248;
        return (flags & ~(0x24924924 | 0x49249248)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int interleaveBits(int flags) {
        return updateChangedFlags(flags);
    }

    /**
     * Reads the account's verification state again (GET /v1/me) and hands it to the screen as a
     * ResendSuccess, or the failure as a ResendError (VerificationCallback action 0). The body shows
     * a waiting line until the answer arrives.
     */
    public static void refreshVerificationStatus(final ir.syromex.app.VerificationActivity activity) {
        activity.getBody().removeAllViews();
        activity.getBody().addView(UiFactory.createText(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a\u2026", 14.0f, ResourceIds.captionTextColor, false, 17));
        ApiClient2 client = (ApiClient2) activity.accountServiceLazy.getValue();
        client.get("/v1/me", java.util.Collections.emptyMap(), true, Callback.of(reply -> {
            ResendResult result;
            if (reply instanceof PageSuccess) {
                Object data = ((PageSuccess) reply).data;
                org.json.JSONObject object = data instanceof org.json.JSONObject ? (org.json.JSONObject) data : new org.json.JSONObject();
                org.json.JSONObject user = object.optJSONObject("user");
                result = new ResendSuccess(UiFactory.parseVerificationState(user != null ? user : object));
            } else if (reply instanceof ApiError) {
                result = new ResendError((ApiError) reply);
            } else {
                return UnitValue.INSTANCE;
            }
            return new VerificationCallback(activity, 0).invoke(result);
        }));
    }

    /**
     * Sends from the email-code dialog: a NonNullStringWrapper (the email) asks for a new code
     * (POST /v1/me/email/resend), a NamedPair (email, code) confirms the code (POST
     * /v1/me/email/verify). While it runs the screen is busy. A new code hands the account's
     * verification state to callback; a failed resend shows its message in status. The confirm
     * answer, success or ApiError, goes to callback as it is.
     */
    public static void submitVerification(final ir.syromex.app.VerificationActivity activity, ActivityContext dialog, final android.widget.TextView status, Object request, final Callback callback) {
        final boolean resend = request instanceof NonNullStringWrapper;
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            if (resend) {
                body.put("email", ((NonNullStringWrapper) request).value);
            } else {
                body.put("email", ((NamedPair) request).label).put("code", ((NamedPair) request).target);
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        activity.busyDelegate.setValue(ir.syromex.app.VerificationActivity.delegates[3], Boolean.TRUE);
        ApiClient2 client = (ApiClient2) activity.accountServiceLazy.getValue();
        client.post(resend ? "/v1/me/email/resend" : "/v1/me/email/verify", body, true, null, Callback.of(reply -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return UnitValue.INSTANCE;
            }
            if (!resend) {
                return callback.invoke(reply);
            }
            activity.busyDelegate.setValue(ir.syromex.app.VerificationActivity.delegates[3], Boolean.FALSE);
            if (reply instanceof ApiError) {
                status.setText(((ApiError) reply).message);
                return UnitValue.INSTANCE;
            }
            return callback.invoke(UiFactory.parseVerificationState(reply instanceof PageSuccess ? ((PageSuccess) reply).data : null));
        }));
    }

    private static final ThreadLocal<ScopeObserverList> derivedStateObservers = new ThreadLocal<>();

    /** The derived-state observers registered on this thread (Compose's derivedStateObservers); empty when none. */
    public static ScopeObserverList getThreadLocalBuffer() {
        ScopeObserverList observers = derivedStateObservers.get();
        if (observers == null) {
            observers = new ScopeObserverList();
            observers.items = new Object[16];
            derivedStateObservers.set(observers);
        }
        return observers;
    }

    /** Compose stand-in (invalidateDraw of a text node): nothing is drawn by Compose here. */
    public static void refreshIfRunning(SessionState node) {
    }
}
