/*
 * Static helpers used across the app. They cover packed-float and range arithmetic, clamping of
 * values, TextView layout and padding tweaks, HTML link handling, routing a key to FAQ, terms or
 * content-page screens, and opening a payment page in a browser tab. Most helpers are stateless
 * and independent. The only shared state is viewModelLock, which makes the lazy creation of a
 * per-owner scope happen once. awaitFuture and fetchWithCallback turn callback-style work into a
 * suspending continuation. startPayment builds a URL and hands it to openCustomTab, which checks
 * it, records the return target on the activity and then launches.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.URLSpan;
import android.view.ActionMode;
import android.widget.TextView;

import ir.syromex.app.MainActivity;
import ir.syromex.app.TermsActivity;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

public abstract class AppHelpers {

    public static final Object LOCK = new Object();

    /**
     * Monitor for getViewModelScope, so two threads asking for the same owner's scope cannot each
     * create and store one.
     */
    public static final TaskConfig viewModelLock = new TaskConfig();

    /**
     * Builds an s11 from the range's first and last values, with step 2 when the original step is
     * positive and -2 otherwise; a range 1..9 step 1 becomes s11(1, 9, 2).
     */
    public static s11 toProgression(IntRange2 r) {
        int first = r.first;
        int last = r.last;
        int step = r.step;
        int i = 2;
        if (step <= 0) {
            i = -2;
        }

        return new s11(first, last, i);
    }

    /**
     * Multiplies two packed float pairs component by component: the high 32 bits hold the first
     * float and the low 32 bits the second, so (2, 3) times (4, 5) yields the packed pair (8, 15).
     */
    public static final long multiplyPacked(long lhsPacked, long rhsPacked) {
        float smallValue = Float.intBitsToFloat((int) (lhsPacked >> 32));
        float x1 = Float.intBitsToFloat((int) (rhsPacked >> 32));
        float newValue = smallValue * x1;
        float y1 = Float.intBitsToFloat((int) (lhsPacked & 4294967295L));
        float y2 = Float.intBitsToFloat((int) (rhsPacked & 4294967295L));
        float newValue2 = y1 * y2;
        // The low half is masked so a negative float's sign-extended bits do not overwrite the
        // high half.
        return ((long) Float.floatToRawIntBits(newValue) << 32) | ((long) Float.floatToRawIntBits(newValue2) & 4294967295L);
    }

    /**
     * Rounds to one decimal place, because precision is always 1. It scales by 10, truncates, and
     * bumps up when the dropped fraction is at least 0.5: 2.345 becomes 23.45, then 23, and is
     * printed as 2.3.
     */
    public static final String roundToString(float x) {
        // NaN and infinities are handled first, because the int cast below would turn them into 0
        // or an int limit.
        if (Float.isNaN(x)) {
            return "NaN";
        }
        if (Float.isInfinite(x)) {
            if (x < 0.0f) {
                return "-Infinity";
            }
            return "Infinity";
        }
        int precision = Math.max(1, 0);
        float factor = (float) Math.pow(10.0d, (double) precision);
        float rounded = x * factor;
        int bit = (int) rounded;
        float frac = rounded - ((float) bit);
        if (frac >= 0.5f) {
            bit++;
        }
        float f = ((float) bit) / factor;
        if (precision > 0) {
            return String.valueOf(f);
        }
        return String.valueOf((int) f);
    }

    /**
     * Turns a half-open bound into a closed range ending at to - 1, so untilRange(0, 5) covers
     * 0..4; when to is Integer.MIN_VALUE, to - 1 would wrap around, so the shared empty range is
     * returned instead.
     */
    public static IntRange2 untilRange(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange2.EMPTY;
        }
        return new IntRange2(from, to - 1, 1);
    }

    /**
     * On API 26 and above a wrapper gives back the callback it holds; any other callback is
     * returned unchanged, which undoes wrapCallback.
     */
    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        if (!(callback instanceof ActionModeCallbackWrapper) || Build.VERSION.SDK_INT < 26) {
            return callback;
        }
        return ((ActionModeCallbackWrapper) callback).wrapped;
    }

    /**
     * Wraps only on API 26 and 27 and never wraps twice; on other levels, or for null, the
     * callback passes through as is.
     */
    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        if (Build.VERSION.SDK_INT < 26 || Build.VERSION.SDK_INT > 27 || (callback instanceof ActionModeCallbackWrapper)) {
            return callback;
        }
        if (callback == null) {
            return null;
        }
        return new ActionModeCallbackWrapper(callback, textView);
    }

    /**
     * Clamps value into 0..1 and writes it to dst[index]. A value within 1.05E-6 of the range is
     * snapped in and counts as stored (returns 1); anything further out stores NaN and returns 0.
     * For example 1.0000005 stores 1.0 and returns 1, while 1.5 stores NaN and returns 0.
     */
    public static final int clampAndStore(float value, float[] dst, int index) {
        float clamped = value;
        if (clamped < 0.0f) {
            clamped = 0.0f;
        }
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        if (Math.abs(clamped - value) > 1.05E-6f) {
            clamped = Float.NaN;
        }
        dst[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Packs two floats by their raw bits, val1 in the high 32 bits and val2 in the low 32, the
     * same layout multiplyPacked and containsOffset unpack.
     */
    public static final long packFloats(float val1, float val2) {
        return ((long) Float.floatToRawIntBits(val1) << 32) | ((long) Float.floatToRawIntBits(val2) & 4294967295L);
    }

    /**
     * Tests whether a packed float point lies inside the node's bounds, edges included; the answer
     * is false unless the node is placed and its coordinator is laid out.
     */
    public static final boolean containsOffset(gg0 node, long offset) {
        if (!node.placement.isValid) {
            return false;
        }
        LayoutManager nodeCoordinator = (LayoutManager) CompositionProviders.getLayoutNode(node).owner.layoutNode;
        if (!nodeCoordinator.layoutState.isValid) {
            return false;
        }
        long nodePosition = nodeCoordinator.getOffset(0L);
        float left = Float.intBitsToFloat((int) (nodePosition >> 32));
        float top = Float.intBitsToFloat((int) (nodePosition & 4294967295L));
        // size packs two ints, width in the high half and height in the low half, unlike the
        // float-packed position and offset.
        long size = node.size;
        float bottom = ((int) (size & 4294967295L)) + top;
        float pointX = Float.intBitsToFloat((int) (offset >> 32));
        // With position (10, 20) and size (100, 50), the point (110, 70) is inside because the
        // right and bottom edges both count.
        if (left <= pointX && pointX <= ((int) (size >> 32)) + left) {
            float pointY = Float.intBitsToFloat((int) (offset & 4294967295L));
            if (top <= pointY && pointY <= bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Renders HTML into the TextView and rebuilds every link: each URLSpan is removed, and a
     * SafeLinkSpan goes back over the same text only when the sanitizer accepts the URL, so
     * rejected links stay as plain text.
     */
    public static final void setLinkedHtml(MainActivity activity, TextView textView, String html) {
        // On API 24 and above parsing goes through ProgressActionFactory.parseHtml; older levels
        // use the one-argument Html.fromHtml.
        Spanned spannedOf = Build.VERSION.SDK_INT >= 24 ? ProgressActionFactory.parseHtml(html) : Html.fromHtml(html);
        SpannableStringBuilder builder = new SpannableStringBuilder(spannedOf);
        // The spans are collected before the loop, so removing and adding spans inside it does not
        // change what is iterated.
        Object[] spans = builder.getSpans(0, builder.length(), URLSpan.class);
        for (Object span : spans) {
            URLSpan urlSpan = (URLSpan) span;
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            builder.removeSpan(urlSpan);
            String u = urlSpan.getURL();
            if (u == null) {
                u = "";
            }
            // Only links accepted by the sanitizer are made clickable again.
            if (UriSanitizer.sanitizeUri(u) != null) {
                // OR-ing 33 adds Spanned.SPAN_EXCLUSIVE_EXCLUSIVE to the original flags, so text
                // inserted at either edge does not join the link.
                builder.setSpan(new SafeLinkSpan(activity, u), start, end, flags | 33);
            }
        }
        textView.setText(builder);
        textView.setLinksClickable(true);
        // LinkMovementMethod is what makes the spans react to taps; setLinksClickable alone does
        // not.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Gets a future's value for a suspending caller: a finished future returns its result at once,
     * otherwise a callback registered on the future resumes a continuation and the caller
     * suspends.
     */
    public static final Object awaitFuture(o71 future, IndexedNode node) {
        try {
            try {
                if (false) {
                    throw (ExecutionException) null;
                }
                if (future.isDone()) {
                    return FutureUtils.getDone(future);
                }
                ts continuation = new ts(1, Page.interceptedOf(node));
                future.a(new FutureCallbackAdapter(future, continuation, 1), we0.INSTANCE);
                continuation.z(new ConfigurationCallback(13, future));
                return continuation.v();
            } catch (ExecutionException exec) {
                // An ExecutionException is unwrapped so the caller sees the real failure; with no
                // cause, a FutureFailure is thrown instead, its stack trace first passed through
                // TypefaceCompatBase.sanitizeStackTrace.
                Throwable c = exec.getCause();
                if (c == null) {
                    FutureFailure failure = new FutureFailure();
                    CoreHelpers.sanitizeStackTrace(failure, TypefaceCompatBase.class.getName());
                    throw failure;
                }
                throw c;
            }
        } catch (Throwable th) {
            // rethrow hands any throwable, checked ones included, to the caller without wrapping
            // it.
            throw rethrow(th);
        }
    }

    /**
     * Runs a gateway request as a suspending call: the request's ResumeCallback resumes the
     * continuation with the reply, and a CancellationHandler holding the returned call is attached
     * to the continuation.
     */
    public static final Object fetchWithCallback(ApiGateway gateway, String endpoint, Map params, boolean requiresAuth, ScopedComponent component) {
        ts cont = new ts(1, Page.interceptedOf(component));
        cont.x();
        CancellableCall call = gateway.request(endpoint, params, requiresAuth, new ResumeCallback(cont, 0));
        cont.z(new CancellationHandler(0, call));
        return cont.v();
    }

    /**
     * Accepts radixes 2 through 36 inclusive, the range Character.digit supports; 1 or 37 throws,
     * with the valid range in the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            StringBuilder sb = new StringBuilder();
            sb.append("radix ");
            sb.append(radix);
            sb.append(" was not in valid range ");
            IntRange2 range = new IntRange2(2, 36, 1);
            sb.append(range);
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Returns at least 1, so 0 or -5 become 1 and 7 stays 7.
     */
    public static long coerceAtLeastOne(long minimumValue) {
        if (minimumValue < 1) {
            return 1L;
        }
        return minimumValue;
    }

    /**
     * Clamps d into [minimumValue, maximumValue] and throws when min exceeds max; a NaN d fails
     * both comparisons and is returned unchanged.
     */
    public static double coerceInDouble(double d, double minimumValue, double maximumValue) {
        if (minimumValue > maximumValue) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(maximumValue);
            sb.append(" is less than minimum ");
            sb.append(minimumValue);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        }
        if (d < minimumValue) {
            return minimumValue;
        }
        if (d > maximumValue) {
            return maximumValue;
        }
        return d;
    }

    /**
     * Float form of the same clamp and empty-range check; a NaN also passes through unchanged.
     */
    public static float coerceInFloat(float f, float minimumValue, float maximumValue) {
        if (minimumValue > maximumValue) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(maximumValue);
            sb.append(" is less than minimum ");
            sb.append(minimumValue);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        }
        if (f < minimumValue) {
            return minimumValue;
        }
        if (f > maximumValue) {
            return maximumValue;
        }
        return f;
    }

    /**
     * Int form of the same clamp: coerceInInt(15, 0, 10) gives 10 and coerceInInt(-3, 0, 10) gives
     * 0.
     */
    public static int coerceInInt(int i, int minimumValue, int maximumValue) {
        if (minimumValue > maximumValue) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(maximumValue);
            sb.append(" is less than minimum ");
            sb.append(minimumValue);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        }
        if (i < minimumValue) {
            return minimumValue;
        }
        if (i > maximumValue) {
            return maximumValue;
        }
        return i;
    }

    /**
     * Long form of the same clamp and empty-range check.
     */
    public static long coerceInLong(long j, long minimumValue, long maximumValue) {
        if (minimumValue > maximumValue) {
            StringBuilder sb = new StringBuilder();
            sb.append("Cannot coerce value to an empty range: maximum ");
            sb.append(maximumValue);
            sb.append(" is less than minimum ");
            sb.append(minimumValue);
            sb.append('.');
            throw new IllegalArgumentException(sb.toString());
        }
        if (j < minimumValue) {
            return minimumValue;
        }
        if (j > maximumValue) {
            return maximumValue;
        }
        return j;
    }

    /**
     * Dispatches a route key. Exact keys open the place report, terms, FAQ index or updates. The
     * faq-category:, faq-question: and faq-search: prefixes pass on the text after the colon.
     * Every other key is fetched as a content page.
     */
    public static final void openRoute(MainActivity activity, String key, String fallback) {
        if (key.equals("place-report")) {
            PlaceReports.openPlaceReport(activity);
        } else if (key.equals("terms")) {
            Intent intent = new Intent(activity, TermsActivity.class);
            activity.cameraLauncher.launch(intent);
        } else if (key.equals("help") || key.equals("faq-categories")) {
            ActivityHelper2.loadFaqCategories(activity);
        } else {
            if (StringUtilsKt.startsWithIgnoreCase(key, "faq-category:", false)) {
                // The text after the first colon is passed on as is, so faq-category:news gives
                // the slug news.
                String slug = StringUtils.substringAfter(key, ':');
                ActivityHelper2.loadFaqQuestions(activity, slug);
            } else {
                if (StringUtilsKt.startsWithIgnoreCase(key, "faq-question:", false)) {
                    String id = StringUtils.substringAfter(key, ':');
                    AppUtils.loadFaqAnswer(activity, id);
                } else {
                    if (StringUtilsKt.startsWithIgnoreCase(key, "faq-search:", false)) {
                        // Only the search query is URI-decoded, so faq-search:a%20b searches for a
                        // space-separated query.
                        String query = Uri.decode(StringUtils.substringAfter(key, ':'));
                        ActivityHelper2.searchFaq(activity, query);
                    } else if (key.equals("updates")) {
                        AppUtils.loadUpdates(activity);
                    } else {
                        // Any other key loads a page. The session pair supplies a token and a
                        // route, which ContentLoadRequest gets along with the activity;
                        // ContentPageCallback keeps the key and fallback for the result.
                        CityItem sessionPair = AppUiHelpers.captureNavigationSnapshot(activity);
                        long token = ((Number) sessionPair.first).longValue();
                        AppRoute loadPage = (AppRoute) sessionPair.second;
                        // Shows a fixed progress message before the request starts.
                        AppUiHelpers.showProgressMessage(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u062d\u062a\u0648\u0627\u2026");
                        SessionHolder shim = activity.getSessionHolder();
                        PayloadAdapter adapter = new PayloadAdapter(activity);
                        FieldInfo limitCallback = new FieldInfo(shim, adapter);
                        ContentLoadRequest priority = new ContentLoadRequest(activity, token, loadPage, 1);
                        ContentPageCallback cb = new ContentPageCallback(activity, key, fallback, 2);
                        // about has a fixed path; other keys become /v1/pages/ followed by the
                        // segment from toPathSegment.
                        String path = key.equals("about") ? "/v1/pages/about" : key.equals("help") ? "/v1/pages/help" : "/v1/pages/" + Uri.encode(key);
                        JobGroup job = new JobGroup();
                        Releasable target = new Releasable((ApiGateway) limitCallback.client, job);
                        ReplyAction listener = new ReplyAction(priority, limitCallback, key, target, cb, 0);
                        // fetchJson starts the request on the target; ReplyAction carries the load
                        // request, callback holder, key, target and page callback for the reply.
                        RegexUtils.fetchJson(target, path, null, false, listener, 6);
                    }
                }
            }
        }
    }

    /**
     * Returns the value of any Unicode decimal digit, not only ASCII, since Character.digit with
     * radix 10 accepts them; an Arabic-Indic three gives 3, while a letter throws.
     */
    public static int digitValue(char c) {
        int digit = Character.digit((int) c, 10);
        if (digit >= 0) {
            return digit;
        }
        StringBuilder direct = new StringBuilder();
        direct.append("Char ");
        direct.append(c);
        direct.append(" is not a decimal digit");
        throw new IllegalArgumentException(direct.toString());
    }

    /**
     * Null-safe equality: the same reference, including both null, is equal; otherwise a non-null
     * first argument decides through equals.
     */
    public static boolean areEqual(Object firStr, Object secStr) {
        if (firStr != secStr) {
            return firStr != null && firStr.equals(secStr);
        }
        return true;
    }

    /**
     * Compares chars, optionally ignoring case. It checks the upper-case forms and then the
     * lower-case forms of those, which catches characters whose upper-case forms differ but whose
     * lower-case forms match.
     */
    public static final boolean charsEqual(char ch1, char ch2, boolean ignoreCase) {
        if (ch1 == ch2) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char ch1i = Character.toUpperCase(ch1);
        char ch2i = Character.toUpperCase(ch2);
        if (ch1i != ch2i) {
            ch1i = Character.toLowerCase(ch1i);
            ch2i = Character.toLowerCase(ch2i);
            return ch1i == ch2i;
        }
        return true;
    }

    /**
     * Builds text layout parameters from the view's metrics. API 28 and above delegate to the
     * platform; older levels copy the paint, keep the break and hyphenation settings, and pick a
     * direction heuristic themselves.
     */
    public static TextLayoutParams buildTextParams(TextMetricsSource textMetrics) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new TextLayoutParams(PlatformApiCompat.getTextMetricsParams(textMetrics));
        }
        TextPaint textPaint = new TextPaint(textMetrics.getPaint());
        TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textMetrics.getBreakStrategy();
        int hyphenationStrategy = textMetrics.getHyphenationFrequency();
        // Password text is always laid out left to right.
        if (textMetrics.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (textMetrics.getInputType() & 15) == 3) {
            String[] digitStrings = PlatformApiCompat.getDigitStrings(LocaleCompat.wrap(textMetrics.getTextLocale()));
            // The direction of the locale's first digit decides: a right-to-left digit
            // (directionality 1 or 2) gives RTL, anything else LTR.
            byte direction = Character.getDirectionality(digitStrings[0].codePointAt(0));
            if (direction != 1 && direction != 2) {
                textDir = TextDirectionHeuristics.LTR;
            } else {
                textDir = TextDirectionHeuristics.RTL;
            }
        } else {
            // Layout direction 1 is right to left; it is used only when the text direction does
            // not pick a heuristic itself.
            boolean defaultIsRtl = textMetrics.getLayoutDirection() == 1;
            // Cases follow the View text direction constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
            // first-strong LTR (already set as the default), 7 first-strong RTL; other values fall
            // back to the layout direction.
            switch (textMetrics.getTextDirection()) {
                case 2:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (defaultIsRtl) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new TextLayoutParams(textPaint, textDir, breakStrategy, hyphenationStrategy);
    }

    /**
     * Returns the scope stored under a fixed tag on the owner, creating and storing it on first
     * use; the lock makes repeated calls for one owner return the same instance.
     */
    public static final JobCanceller getViewModelScope(BaseFragment owner) {
        JobCanceller scope;
        synchronized (viewModelLock) {
            scope = (JobCanceller) owner.getTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                CoroutineContext2 appContext = fj0.d;
                // Falls back to the default dispatcher when no immediate main dispatcher is available.
                try {
                    Dispatcher loader = DispatcherLoader.instance;
                    appContext = DispatcherRegistry.dispatcher.immediate;
                } catch (DispatcherUnavailableError | IllegalStateException e) {
                }
                // The new scope combines the chosen dispatcher with a fresh job from JobFactory.
                scope = new JobCanceller(appContext.plus(JobFactory.create()));
                owner.putTag("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        return scope;
    }

    /**
     * Counts both Java whitespace and Unicode space characters, so a no-break space, which
     * isWhitespace rejects, still counts as blank.
     */
    public static boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Starts a payment for the given amount. A blank amount only shows a fixed toast. Otherwise
     * the trimmed amount is URI-encoded and appended to the payment start path, and the URL goes
     * to openCustomTab with the callback route.
     */
    public static final void startPayment(MainActivity activity, String amount, String callbackUrl) {
        String authority = ServerSetting.url("https://payments.example/API");
        String trimmed = StringUtils.trim(amount).toString();
        if (StringUtils.isBlank(trimmed)) {
            AppUiHelpers.showToast(activity, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647 \u06a9\u0627\u0645\u0644 \u0646\u06cc\u0633\u062a.");
            return;
        }
        // Dropping a trailing slash from the base keeps the joined URL from getting a double
        // slash.
        String safeAuthority = StringUtils.removeSuffix(authority, '/');
        // An amount of 1 000 with spaces around it is trimmed and encoded to 1%20000 at the end of
        // the path.
        String url = safeAuthority + "/v1/payments/start/" + Uri.encode(trimmed);
        openCustomTab(activity, url, callbackUrl);
    }

    /**
     * Checks the URL, then opens it in a Custom Tab and remembers where to return. If both
     * launches fail, the saved return state and the preferences are cleared and an error dialog
     * with a retry action is shown.
     */
    public static final void openCustomTab(MainActivity activity, String url, String returnRoute) {
        Object unit = kotlin.Unit.INSTANCE;
        AppRoute currentRoute = activity.getCurrentDestination();
        Set allowedSchemes = UriSanitizer.trustedHosts;
        Uri uri;
        // Only plain https links on the default port to the API host or a trusted host are accepted.
        validation:
        {
            Object parsed;
            try {
                Uri candidate = Uri.parse(url);
                parsed = candidate;
                if (!StringUtilsKt.sameText(candidate.getScheme(), "https") || candidate.getUserInfo() != null
                        || !ArrayHelpers.toSet(new Integer[]{-1, 443}).contains(candidate.getPort())) {
                    uri = null;
                    break validation;
                }
                String host = candidate.getHost();
                String normalizedHost;
                if (host != null) {
                    normalizedHost = host.toLowerCase(Locale.ROOT);
                } else {
                    normalizedHost = null;
                }
                String empty = "";
                if (normalizedHost == null) {
                    normalizedHost = "";
                }
                // A missing or blank host fails the check.
                if (StringUtils.isBlank(normalizedHost)) {
                    uri = null;
                    break validation;
                }
                String apiHost = Uri.parse(ServerSetting.url("https://payments.example/API")).getHost();
                String normalizedApiHost;
                if (apiHost != null) {
                    normalizedApiHost = apiHost.toLowerCase(Locale.ROOT);
                } else {
                    normalizedApiHost = null;
                }
                // The host must equal the payment API host, both lower-cased with Locale.ROOT, or
                // appear in UriSanitizer.trustedHosts.
                if (!normalizedHost.equals(normalizedApiHost != null ? normalizedApiHost : empty)
                        && !UriSanitizer.trustedHosts.contains(normalizedHost)) {
                    parsed = null;
                }
            } catch (Throwable e) {
                // A parse failure is wrapped in xz1 and then treated as a rejected URL.
                parsed = new xz1(e);
            }
            uri = (Uri) (parsed instanceof xz1 ? null : parsed);
        }
        if (uri == null) {
            // A rejected URL shows a fixed error dialog whose retry action holds the current
            // route, and nothing is launched.
            AppUiHelpers.showErrorDialog(activity, "\u0622\u062f\u0631\u0633 \u062f\u0631\u06af\u0627\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0639\u062a\u0628\u0631 \u06cc\u0627 \u0645\u0648\u0631\u062f \u062a\u0623\u06cc\u06cc\u062f \u0646\u06cc\u0633\u062a.", new RetryAction(activity, currentRoute, 2));
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // The extras below use the Custom Tabs intent keys: title shown, instant apps allowed,
        // toolbar colour and share state.
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
        // OR-ing 0xff000000 makes the theme colour fully opaque for the toolbar.
        int color = ThemeColors.primary | 0xff000000;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            // A session extra, even with a null binder, is what marks the VIEW intent as a Custom
            // Tab request for the browser.
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        Bundle colorBundle = new Bundle();
        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        intent.putExtras(colorBundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        String languageHeader = "Accept-Language";
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            String locales = LocaleCompat.getLanguageHeader();
            if (!TextUtils.isEmpty(locales)) {
                String headersKey = "com.android.browser.headers";
                Bundle bundle;
                if (intent.hasExtra(headersKey)) {
                    bundle = intent.getBundleExtra(headersKey);
                } else {
                    bundle = new Bundle();
                }
                // An Accept-Language header from the app locales is added only if the headers
                // bundle lacks one.
                if (!bundle.containsKey(languageHeader)) {
                    bundle.putString(languageHeader, locales);
                    intent.putExtra(headersKey, bundle);
                }
            }
        }
        ActivityOptions options;
        // API 34 and above allow the tab to be launched from the background; API 36 and above also
        // set background interaction, enabled unless the intent disables it.
        if (sdk >= 34) {
            options = ActivityOptions.makeBasic();
            CustomTabsHelper.setBackgroundLaunchAllowed(options);
        } else {
            options = null;
        }
        if (sdk >= 36) {
            if (options == null) {
                options = ActivityOptions.makeBasic();
            }
            ActivityOptionsHelper.setBackgroundInteractionEnabled(options,
                    !intent.getBooleanExtra("androidx.browser.customtabs.extra.DISABLE_BACKGROUND_INTERACTION", false));
        }
        Bundle startOptions = options != null ? options.toBundle() : null;
        // The return target and merchant are recorded before launch so they are in place when the
        // user comes back; a blank return route stores null.
        activity.setPaymentBrowserReturnTarget(currentRoute);
        activity.setPaymentBrowserMerchant(StringUtils.isBlank(returnRoute) ? null : returnRoute);
        if (activity.getPaymentBrowserMerchant() != null) {
            // commit writes synchronously, so the merchant and the left_for_browser flag are saved
            // before the browser takes over.
            activity.getPreferences().edit().putString("merchant", activity.getPaymentBrowserMerchant()).putBoolean("left_for_browser", false).commit();
        }
        Object launchResult;
        try {
            intent.setData(uri);
            activity.startActivity(intent, startOptions);
            // unit marks success; a launch error is wrapped in xz1, and yz1.a then returns
            // non-null for it.
            launchResult = unit;
        } catch (Throwable e) {
            launchResult = new xz1(e);
        }
        // Falls back to a plain browser intent when the custom tab cannot be opened.
        if (yz1.a(launchResult) != null) {
            try {
                activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (Throwable e) {
                unit = new xz1(e);
            }
            launchResult = unit;
        }
        // Both launches failed; clear() removes every entry in these preferences, not only the
        // payment keys.
        if (yz1.a(launchResult) != null) {
            activity.setPaymentBrowserReturnTarget(null);
            activity.setPaymentBrowserMerchant(null);
            activity.getPreferences().edit().clear().apply();
            AppUiHelpers.showErrorDialog(activity, "\u0645\u0631\u0648\u0631\u06af\u0631\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u062f\u0631\u06af\u0627\u0647 \u067e\u0631\u062f\u0627\u062e\u062a \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f.", new RetryAction(activity, currentRoute, 3));
        }
    }

    /**
     * Rounds each of the four float edges to the nearest int, so 1.5 becomes 2 and 1.4 becomes 1.
     */
    public static final v11 toRoundedRect(kx1 rect) {
        return new v11(Math.round(rect.a), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d));
    }

    /**
     * Sets the distance from the top of the view to the first baseline. From API 28 the platform
     * call does it. Before that, the top padding becomes topPadding plus the font's negative top
     * bound: with a top of -20 and a request of 30 the padding is 10.
     */
    public static void setFontTopPadding(TextView textView, int topPadding) {
        if (topPadding < 0) {
            throw new IllegalArgumentException();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            PlatformApiCompat.setFirstBaselineToTop(textView, topPadding);
            return;
        }
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        // The bound is fm.top when font padding is included and fm.ascent otherwise, matching
        // where the first line starts.
        int fontTopBound = textView.getIncludeFontPadding() ? fm.top : fm.ascent;
        int currentTopPadding = Math.abs(fontTopBound);
        // A request no larger than the font's own top extent leaves the padding unchanged, because
        // it would need negative padding.
        if (topPadding > currentTopPadding) {
            int i = textView.getPaddingLeft();
            int i2 = topPadding + fontTopBound;
            textView.setPadding(i, i2, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    /**
     * Converts a 3x3 Matrix into a 4x4 column-major float array in place; mat must hold at least
     * 16 floats, and its first nine serve as scratch for getValues.
     */
    public static final void matrixToMatrix4(float[] mat, Matrix matrix) {
        matrix.getValues(mat);
        float v00 = mat[0];
        float v01 = mat[1];
        float v2 = mat[2];
        float v10 = mat[3];
        float v11 = mat[4];
        float v12 = mat[5];
        float v20 = mat[6];
        float v21 = mat[7];
        float v22 = mat[8];
        // Translation goes to indices 12 and 13, perspective to 3 and 7 and the last 3x3 value to
        // 15, while the z row and column stay identity.
        mat[0] = v00;
        mat[1] = v10;
        mat[2] = 0.0f;
        mat[3] = v20;
        mat[4] = v01;
        mat[5] = v11;
        mat[6] = 0.0f;
        mat[7] = v21;
        mat[8] = 0.0f;
        mat[9] = 0.0f;
        mat[10] = 1.0f;
        mat[11] = 0.0f;
        mat[12] = v2;
        mat[13] = v12;
        mat[14] = 0.0f;
        mat[15] = v22;
    }

    /**
     * Sets the distance from the last baseline to the bottom: the padding becomes bottomPadding
     * minus the font's bottom bound (fm.bottom with font padding, else fm.descent). With a descent
     * of 8 and a request of 20 the padding is 12; requests no larger than the bound change
     * nothing.
     */
    public static void setFontBottomPadding(TextView textView, int bottomPadding) {
        if (bottomPadding < 0) {
            throw new IllegalArgumentException();
        }
        Paint.FontMetricsInt fm = textView.getPaint().getFontMetricsInt();
        int fontOriginalBottom = textView.getIncludeFontPadding() ? fm.bottom : fm.descent;
        int currentBottomPadding = Math.abs(fontOriginalBottom);
        if (bottomPadding > currentBottomPadding) {
            int i = textView.getPaddingLeft();
            int i2 = textView.getPaddingTop();
            textView.setPadding(i, i2, textView.getPaddingRight(), bottomPadding - fontOriginalBottom);
        }
    }

    /**
     * Makes the line height lineSpacingPx by adding the gap from the font's default height as
     * extra spacing: a default of 24 and a request of 30 add 6, and a smaller request adds a
     * negative amount.
     */
    public static void setFontLineSpacing(TextView textView, int lineSpacingPx) {
        if (lineSpacingPx < 0) {
            throw new IllegalArgumentException();
        }
        int defaultLineSpacingPx = textView.getPaint().getFontMetricsInt(null);
        if (lineSpacingPx != defaultLineSpacingPx) {
            textView.setLineSpacing((float) (lineSpacingPx - defaultLineSpacingPx), 1.0f);
        }
    }

    public abstract void dispatch();

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    /** The content page of the CONTENT route: the key, with the route's extra as the fallback title. */
    public static final void render(MainActivity activity, String key, String title) { openRoute(activity, key, title); }

    /** The view model's coroutine scope (see getViewModelScope). */
    public static JobCanceller scopeOf(BaseFragment owner) {
        return getViewModelScope(owner);
    }

    /** Opens the screen of a menu route key (see openRoute), with the title as fallback. */
    public static void navigateToRoute(MainActivity activity, String key, String title) {
        openRoute(activity, key, title);
    }

    // ---- small value helpers ----

    public static boolean equalsNullSafe(String first, String second) {
        return java.util.Objects.equals(first, second);
    }

    /** value kept within min..max. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }

    public static int clamp(int value, int min, int max) {
        return coerceIn(value, min, max);
    }

    /** The ints from start up to end (excluded); empty when end is not above start. */
    public static IntRange2 until(int start, int end) {
        return end <= start ? IntRange2.EMPTY : new IntRange2(start, end - 1, 1);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void showAccountMenu(MainActivity activity) {
        AppHelpers2.showAccountMenu(activity);
    }

    /** The app settings (cache and ads switches), as the screens read them. */
    public static SecureSessionStore settings() {
        return CeremonyHelper.getAppSettings();
    }

    /** The cities of a stored city list as CityListItems (CityLists.extractList). */
    public static java.util.List parseCityItems(MainActivity activity, org.json.JSONArray array, int depth, String parentLabel) {
        return CityLists.extractList(activity, array, depth, parentLabel);
    }

    /** The "save to favorites" row of an item page (CeremonyHelper.addFavoriteButton). */
    public static void addActionRow(MainActivity activity, android.widget.LinearLayout layout, String itemType, String itemId) {
        CeremonyHelper.addFavoriteButton(activity, layout, itemType, itemId);
    }

    /**
     * The banner maker's category picker: a dialog listing the banner categories; picking one
     * moves the flow to "templates", selects the category in its spinner and loads its templates.
     * While the categories are not loaded yet they are requested and the user is asked to retry.
     */
    public static void showBannerCategoryPicker(final ir.syromex.app.BannerMakerActivity activity) {
        final java.util.List categories = activity.categories;
        if (categories == null || categories.isEmpty()) {
            TemplateLoader.loadCategories(activity);
            BannerUtils.showToast(activity, "\u062f\u0633\u062a\u0647\u200c\u0647\u0627 \u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0633\u062a\u061b \u06a9\u0645\u06cc \u0628\u0639\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.");
            return;
        }
        String[] titles = new String[categories.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((CategoryItem) categories.get(i)).title;
        }
        new android.app.AlertDialog.Builder(activity)
                .setTitle("\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647 \u0628\u0646\u0631")
                .setItems(titles, (dialog, which) -> {
                    int categoryId = ((CategoryItem) categories.get(which)).id;
                    activity.flowStage = "templates";
                    SpinnerUtils.selectById(activity, activity.categorySpinner(), categoryId);
                    TemplateLoader.resetTemplates(activity, categoryId);
                })
                .setNegativeButton("\u0627\u0646\u0635\u0631\u0627\u0641", null)
                .show();
    }

    /**
     * Asked when no notice (ad) is chosen for the banner: the user can go back to choose one in
     * the ad search (its field gets the focus) or continue without it, which runs onContinue.
     */
    public static void showContinueDialog(final ir.syromex.app.BannerMakerActivity activity, final ActionSupplier onContinue) {
        new android.app.AlertDialog.Builder(activity)
                .setTitle("\u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647")
                .setMessage("\u0628\u0646\u0631 \u0628\u0631\u0627\u06cc \u06a9\u062f\u0627\u0645 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647 \u0627\u0633\u062a\u061f \u0622\u0646 \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u0648 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.")
                .setPositiveButton("\u0627\u062f\u0627\u0645\u0647", (dialog, which) -> onContinue.invoke())
                .setNegativeButton("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0639\u0644\u0627\u0645\u06cc\u0647", (dialog, which) -> {
                    if (activity.adSearchInput != null) {
                        activity.adSearchInput.requestFocus();
                    }
                })
                .show();
    }

    /**
     * A banner-maker dialog without a window title: a right-to-left column whose first child is a
     * header row (the title and a close button that dismisses the dialog and runs onClose), as
     * wide as widthDp allows on the screen. Shows the dialog and returns it (first) and the column (second).
     */
    public static CityItem createDialogWithHeader(ir.syromex.app.BannerMakerActivity activity, String title, int widthDp, final ActionSupplier onClose) {
        final android.app.Dialog dialog = new android.app.Dialog(activity);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        android.widget.LinearLayout column = new android.widget.LinearLayout(activity);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.setLayoutDirection(android.view.View.LAYOUT_DIRECTION_RTL);
        android.widget.LinearLayout header = new android.widget.LinearLayout(activity);
        header.setOrientation(android.widget.LinearLayout.HORIZONTAL);
        header.setGravity(android.view.Gravity.CENTER_VERTICAL);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(15.0f);
        header.addView(titleView, new android.widget.LinearLayout.LayoutParams(0, -2, 1.0f));
        android.widget.ImageView close = new android.widget.ImageView(activity);
        close.setImageResource(2131165479);
        close.setContentDescription("\u0628\u0633\u062a\u0646");
        close.setOnClickListener(v -> {
            dialog.dismiss();
            onClose.invoke();
        });
        header.addView(close, new android.widget.LinearLayout.LayoutParams(AdPreviewHelper.dp(activity, 24), AdPreviewHelper.dp(activity, 24)));
        column.addView(header);
        dialog.setContentView(column);
        android.view.Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(Math.min(AdPreviewHelper.dp(activity, widthDp), activity.getResources().getDisplayMetrics().widthPixels - AdPreviewHelper.dp(activity, 32)), -2);
        }
        // Shown at once: the caller only fills the column and sizes the window.
        dialog.show();
        return new CityItem(dialog, column);
    }
}
