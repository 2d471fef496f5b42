/*
 * Small static helpers shared across the app: regex matching, joining strings (paths, keys,
 * labels), trimming ids before they are checked, dp-to-pixel conversion for views, text styling,
 * building toString and hashCode values of value classes, and shortcuts for the common API calls
 * (GET, JSON POST) whose omitted arguments take their usual defaults.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class RegexUtils {
    // Density conversions (dp, sp and packed sizes) for a FloatLongConverter c.
    public static int floatToInt(float dp, FloatLongConverter c) { float px = dp * c.currentFloat(); return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px); }
    public static long floatToLong(float dp, FloatLongConverter c) { return 0x100000000L | (Float.floatToRawIntBits(dp / c.lastFloat()) & 0xFFFFFFFFL); }
    public static float longToFloat(long sp, FloatLongConverter c) { return Float.intBitsToFloat((int) sp) * c.lastFloat(); }
    public static float sampleFloatAt(long sp, FloatLongConverter c) { return longToFloat(sp, c) * c.currentFloat(); }
    public static long longToLong(long dpSize, FloatLongConverter c) {
        if (dpSize == 0x7FC000007FC00000L) return dpSize;
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (dpSize >> 32)) * c.currentFloat()) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) dpSize) * c.currentFloat()) & 0xFFFFFFFFL);
    }

    private RegexUtils() {
    }

    /** True when the owner's lifecycle is a registry that takes events (LifecycleRegistry check). */
    public static boolean isRegistryUsable(Object registry) { return registry instanceof ObserverRegistry; }

    // ---- matching and trimming ----

    /** True when the whole text matches the pattern. */
    public static boolean matches(String pattern, String text) {
        return Pattern.compile(pattern).matcher(text).matches();
    }

    public static boolean matchesPattern(String pattern, String text) {
        return matches(pattern, text);
    }

    /**
     * The text without leading and trailing whitespace (Kotlin's trim). Every caller passes the
     * same string as both arguments.
     */
    public static String trim(String value, String text) {
        return text.strip();
    }

    // ---- joining ----

    public static String concat(String a, String b) { return a + b; }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String concat(StringBuilder a, String b, String c) { return a.append(b).append(c).toString(); }
    public static String concat3(String a, String b, String c) { return a + b + c; }
    public static String concatPair(String a, String b) { return a + b; }
    public static String concatParts(String a, String b, String c) { return a + b + c; }
    public static String concatThree(String a, String b, String c) { return a + b + c; }
    public static String concatTwo(String a, String b) { return a + b; }
    public static String buildKey(String a, String b) { return a + b; }
    public static String buildTitle(String a, String b) { return a + b; }
    public static String buildMessage(String a, String b, String c) { return a + b + c; }
    public static String buildPath(String a, String b, String c) { return a + b + c; }
    public static String formatMessage(String a, String b, String c) { return a + b + c; }
    public static String formatWith(String a, String b, String c) { return a + b + c; }
    public static String join(String a, String b, String c) { return a + b + c; }
    public static String joinLabel(String a, String b, String c) { return a + b + c; }
    public static String joinWithSeparator(String a, String b, String c) { return a + b + c; }
    public static String prefixedKey(String a, String b) { return a + b; }
    public static String withPrefix(String a, String b) { return a + b; }

    // ---- toString builders of value classes ----

    public static String appendAndBuild(StringBuilder sb, String value, String end) { return sb.append(value).append(end).toString(); }
    public static String appendAndBuild(StringBuilder sb, float value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendAndClose(StringBuilder sb, float value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendClosing(StringBuilder sb, float value, char end) { return sb.append(value).append(end).toString(); }
    public static String appendWithSuffix(StringBuilder sb, float value, char end) { return sb.append(value).append(end).toString(); }
    public static String finish(StringBuilder sb, float value, char end) { return sb.append(value).append(end).toString(); }
    public static String finish(StringBuilder sb, String value, String end) { return sb.append(value).append(end).toString(); }
    public static String finishString(StringBuilder sb, float value, char end) { return sb.append(value).append(end).toString(); }

    public static void appendPair(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a).append(b).append(c).append(d);
    }

    // ---- hashCode builders of value classes: (hash + hash of the value) * multiplier ----

    public static int hashWith(int hash, int multiplier, String value) { return (hash + (value == null ? 0 : value.hashCode())) * multiplier; }
    public static int mixHash(float value, int hash, int multiplier) { return (hash + Float.floatToIntBits(value)) * multiplier; }
    public static int mixFloat(float value, int hash, int multiplier) { return (hash + Float.floatToIntBits(value)) * multiplier; }
    public static int hashFloat(float value, int hash, int multiplier) { return (hash + Float.floatToIntBits(value)) * multiplier; }
    public static int combineHash(float value, int hash, int multiplier) { return (hash + Float.floatToIntBits(value)) * multiplier; }
    public static int codeHash(int code) { return Integer.hashCode(code); }
    public static boolean sameCode(int code, int other) { return code == other; }

    // ---- collections and checks ----

    public static ArrayList plus(Collection first, Collection second) {
        ArrayList result = new ArrayList(first.size() + second.size());
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** GET of one cart item (path, optional query) through the screen's client; the reply goes to callback. */
    public static void fetchCartItem(ApiClient2 client, String path, Map query, boolean authenticated, Callback callback, int mask) {
        // Bit 2 of mask: query takes its default, no parameters.
        client.get(path, (mask & 2) != 0 ? RequestOptions.EMPTY_MAP : query, authenticated, callback);
    }

    /** A one-entry map of an annotation value under its type, as a field descriptor keeps it. */
    public static HashMap newAnnotationMap(Class type, Object annotation) {
        HashMap map = new HashMap();
        map.put(type, annotation);
        return map;
    }

    public static Map copyOf(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static Map unmodifiableCopy(HashMap map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    public static boolean isJsonObject(JSONObject value) {
        return value != null;
    }

    /** The exception for a broken invariant, for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    // ---- views ----

    /** dp converted to pixels with the display density of the view's resources, rounded. */
    public static int dpForView(View view, int dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    public static int dp(LinearLayout view, int dp) { return dpForView(view, dp); }
    public static int dpFor(LinearLayout view, int dp) { return dpForView(view, dp); }
    public static int dpToPx(LinearLayout view, int dp) { return dpForView(view, dp); }
    public static int getMarginPx(LinearLayout view, int dp) { return dpForView(view, dp); }
    public static int marginPx(LinearLayout view, int dp) { return dpForView(view, dp); }
    public static int scaleWidth(LinearLayout view, int dp) { return dpForView(view, dp); }
    public static int scaledPx(LinearLayout view, int dp) { return dpForView(view, dp); }

    /** Text size in sp, color, gravity and text direction (4 is right-to-left). */
    public static void applyTextStyle(float sizeSp, TextView view, int color, int gravity, int textDirection) {
        view.setTextSize(2, sizeSp);
        view.setTextColor(color);
        view.setGravity(gravity);
        view.setTextDirection(textDirection);
    }

    public static void styleText(float sizeSp, TextView view, int color, int gravity, int textDirection) {
        applyTextStyle(sizeSp, view, color, gravity, textDirection);
    }

    public static ImageView createImageView(Context context, int drawableRes) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawableRes);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return view;
    }

    public static ImageView createIconView(Context context, int drawableRes) {
        return createImageView(context, drawableRes);
    }

    /** An image view of the drawable (createImageView), as the account menu builds its icons. */
    public static ImageView loadIcon(Context context, int drawableRes) {
        return createImageView(context, drawableRes);
    }

    /** A linear layout with the orientation, layout direction and gravity given. */
    public static LinearLayout createGroup(Context context, int orientation, int layoutDirection, int gravity) {
        LinearLayout group = new LinearLayout(context);
        group.setOrientation(orientation);
        group.setLayoutDirection(layoutDirection);
        group.setGravity(gravity);
        return group;
    }

    // ---- API calls with their usual defaults ----

    /** GET; a null query sends none. */
    public static RequestHandle request(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return client.get(path, query == null ? Collections.emptyMap() : query, authenticated, callback);
    }

    public static RequestHandle requestJson(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return request(client, path, query, authenticated, callback, defaultsMask);
    }

    public static RequestHandle enqueue(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return request(client, path, query, authenticated, callback, defaultsMask);
    }

    public static RequestHandle fetchJson(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return request(client, path, query, authenticated, callback, defaultsMask);
    }

    public static RequestHandle fetchJsonWithFlag(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return request(client, path, query, authenticated, callback, defaultsMask);
    }

    public static RequestHandle getJson(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return request(client, path, query, authenticated, callback, defaultsMask);
    }

    public static RequestHandle sendRequest(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return request(client, path, query, authenticated, callback, defaultsMask);
    }

    /** JSON POST without an idempotency key. */
    public static RequestHandle postJson(ApiGateway client, String path, JSONObject body, boolean authenticated, Callback callback, int defaultsMask) {
        return client.post(path, body, authenticated, null, callback);
    }

    /** Authenticated POST with no body (the session's RequestWrapper sends it as an empty JSON object). */
    public static RequestHandle postJson(ApiGateway client, String path, Callback callback) {
        return client.post(path, null, true, null, callback);
    }

    public static RequestHandle postAsync(ApiGateway client, String path, Callback callback) {
        return postJson(client, path, callback);
    }

    /** The ordinal of an enum constant (0 for anything else), as R8's inlined ordinal() calls read it. */
    public static int ordinalOf(Object value) {
        return value instanceof Enum ? ((Enum) value).ordinal() : 0;
    }

    /** Whether block is a compiled suspend lambda (a continuation frame), which can be called directly. */
    public static boolean isPlainFunction(Object block) {
        return block instanceof g50 || block instanceof BaseContinuation;
    }

    public static String concatTriple(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinPair(String first, String separator, String second) {
        return first + separator + second;
    }

    public static RequestHandle execute(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return request(client, path, query, authenticated, callback, defaultsMask);
    }

    public static RequestHandle enqueueGet(ApiGateway client, String path, Map query, boolean authenticated, Callback callback, int defaultsMask) {
        return request(client, path, query, authenticated, callback, defaultsMask);
    }

    /** Size minus Offset: packed floats (width, height) less (x, y), each half on its own. */
    public static long subtract(long size, long offset) {
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) size) - Float.intBitsToFloat((int) offset);
        return (((long) Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    /** Compose's Density.roundToPx: dp times the scope's density, rounded to whole pixels. */
    public static int roundToPx(float dp, DrawingContext density) {
        return Math.round(dp * density.getDensityScale());
    }

    public static int roundToPx(float dp, LayoutHost host) {
        return Math.round(dp * host.getDensity());
    }

    /** Compose's DrawScope.drawPath; Compose draws nothing in this app, so no path is painted. */
    public static void drawPath(DrawContext scope, Object path, Object brush, float alpha, Object style, int defaultsMask) {
    }

    /** Compose's DrawScope.drawRect filling the scope; Compose draws nothing in this app. */
    public static void drawBackground(DrawingScope scope, long color, long topLeft, int defaultsMask) {
    }

    /** Authenticated DELETE with no body. */
    public static RequestHandle deleteRequest(ApiGateway client, String path, Callback callback) {
        return client.delete(path, null, true, callback);
    }
}
