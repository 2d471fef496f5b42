/*
 * Reads the API's JSON loosely. A field may come under one of several names, so the readers take
 * the names in order and use the first one present with a usable value, else the default; numbers
 * may come as strings and flags as true/false, 1/0 or "1"/"true". List readers accept an array of
 * objects, or an object holding the list under "items", "data", "results" or "list", and skip
 * what is not an object. Callers use several names for each reader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private static final String[] LIST_KEYS = {"items", "data", "results", "list"};

    private JsonUtils() {
    }

    // ---- screen roots ----

    /**
     * Makes the view the screen's content and keeps it clear of the system bars: each time the
     * window insets are applied, its own padding grows by the status- and navigation-bar
     * insets. With consume, the insets stop at this view, so nothing inside pads for them again.
     * The screen host (MainActivity, GlobalHeaderActivity) gets the app's global header above its
     * root, kept as its header and tagged for the route's chrome (NavigationHelper.updateToolbar).
     */
    public static void setContentRoot(android.app.Activity activity, android.view.ViewGroup root, final boolean consume) {
        if (activity instanceof ir.syromex.app.MainActivity) {
            CityToolbarView header = new CityToolbarView(activity, new UiActionHandler(activity, 0));
            header.setTag("syromex_global_header");
            ((ir.syromex.app.MainActivity) activity).header = header;
            android.widget.LinearLayout column = new android.widget.LinearLayout(activity);
            column.setOrientation(android.widget.LinearLayout.VERTICAL);
            column.addView(header, new android.widget.LinearLayout.LayoutParams(-1, -2));
            column.addView(root, new android.widget.LinearLayout.LayoutParams(-1, 0, 1.0f));
            root = column;
        }
        activity.setContentView(root);
        final int left = root.getPaddingLeft();
        final int top = root.getPaddingTop();
        final int right = root.getPaddingRight();
        final int bottom = root.getPaddingBottom();
        root.setOnApplyWindowInsetsListener(new android.view.View.OnApplyWindowInsetsListener() {
            @Override
            public android.view.WindowInsets onApplyWindowInsets(android.view.View v, android.view.WindowInsets insets) {
                v.setPadding(left + insets.getSystemWindowInsetLeft(), top + insets.getSystemWindowInsetTop(),
                        right + insets.getSystemWindowInsetRight(), bottom + insets.getSystemWindowInsetBottom());
                return consume ? insets.consumeSystemWindowInsets() : insets;
            }
        });
        root.requestApplyInsets();
    }

    // The names the screens call it by.
    public static void applySystemBars(android.app.Activity activity, android.view.ViewGroup root, boolean consume) {
        setContentRoot(activity, root, consume);
    }

    public static void applyWindowInsets(android.app.Activity activity, android.view.ViewGroup root, boolean consume) {
        setContentRoot(activity, root, consume);
    }

    public static void applyInsets(android.app.Activity activity, android.view.ViewGroup root, boolean consume) {
        setContentRoot(activity, root, consume);
    }

    public static void applyWindowInsetsAroundChildOf(android.app.Activity activity, android.view.ViewGroup root, boolean consume) {
        setContentRoot(activity, root, consume);
    }

    public static void installShell(android.app.Activity activity, android.view.ViewGroup root, boolean consume) {
        setContentRoot(activity, root, consume);
    }

    public static void showDialogLayout(android.app.Activity activity, android.view.ViewGroup root, boolean consume) {
        setContentRoot(activity, root, consume);
    }

    public static void setContent(android.app.Activity activity, android.view.ViewGroup root, boolean consume) {
        setContentRoot(activity, root, consume);
    }

    /** Dark status bar icons (light bar) on or off, for screens that draw their own light header. */
    public static void setLightStatusBar(android.app.Activity activity, boolean light) {
        android.view.View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The global header's back button on or off, where the screen shows the header. */
    public static void setBackButtonVisible(android.app.Activity activity, boolean visible) {
        android.view.View header = activity.getWindow().getDecorView().findViewWithTag("syromex_global_header");
        if (header instanceof CityToolbarView) {
            ((CityToolbarView) header).setBackButtonVisible(visible);
        }
    }

    /**
     * Opens a link in the app that handles it (none: nothing opens), then runs then (a no-argument
     * function, when given) so the screen can show what follows.
     */
    public static void openWithCallback(android.app.Activity activity, String link, Object unused, Object then) {
        if (link != null && !link.trim().isEmpty()) {
            try {
                activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link.trim())));
            } catch (RuntimeException noHandler) {
                // No app opens this link.
            }
        }
        if (then != null) {
            ((kotlin.jvm.functions.Function0<?>) then).invoke();
        }
    }

    public static void attachScrollView(android.app.Activity activity, android.view.ViewGroup root, boolean consume) {
        setContentRoot(activity, root, consume);
    }

    // ---- values under the first present name ----

    /** The first value under the names that is neither absent nor JSON null. */
    static Object firstValue(JSONObject object, String[] keys) {
        if (object == null) {
            return null;
        }
        for (String key : keys) {
            Object value = object.opt(key);
            if (value != null && value != JSONObject.NULL) {
                return value;
            }
        }
        return null;
    }

    public static String firstString(JSONObject object, String[] keys, String defaultValue) {
        Object value = firstValue(object, keys);
        if (value == null) {
            return defaultValue;
        }
        String text = value.toString();
        return text.equals("null") ? defaultValue : text;
    }

    public static String firstString(JSONObject object, String[] keys, int unused) {
        return firstString(object, keys, "");
    }

    public static long firstLong(JSONObject object, String[] keys, long defaultValue) {
        Object value = firstValue(object, keys);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException notLong) {
                try {
                    return (long) Double.parseDouble(text);
                } catch (NumberFormatException notNumber) {
                    return defaultValue;
                }
            }
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        return defaultValue;
    }

    public static int firstInt(JSONObject object, String[] keys, int defaultValue) {
        Object value = firstValue(object, keys);
        if (value == null) {
            return defaultValue;
        }
        long result = firstLong(object, keys, Long.MIN_VALUE);
        return result == Long.MIN_VALUE ? defaultValue : (int) result;
    }

    /** True for true, a non-zero number, or "true"/"1"/"yes"; false when absent. */
    public static boolean flag(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0.0;
        }
        if (value instanceof String) {
            String text = ((String) value).trim();
            return text.equalsIgnoreCase("true") || text.equals("1") || text.equalsIgnoreCase("yes");
        }
        return false;
    }

    public static boolean optBoolean(JSONObject object, String key) {
        return flag(firstValue(object, new String[]{key}));
    }

    public static boolean optBoolean(JSONObject object, String key, String otherKey) {
        return flag(firstValue(object, new String[]{key, otherKey}));
    }

    public static boolean hasKey(JSONObject object, String key) {
        return object != null && object.has(key) && !object.isNull(key);
    }

    // ---- objects and lists ----

    /** The object under the first of the names that holds one, or null. */
    public static JSONObject objectUnder(Object data, String... keys) {
        if (!(data instanceof JSONObject)) {
            return null;
        }
        for (String key : keys) {
            Object value = ((JSONObject) data).opt(key);
            if (value instanceof JSONObject) {
                return (JSONObject) value;
            }
        }
        return null;
    }

    /** As objectUnder, but an empty object when none is found. */
    public static JSONObject objectUnderOrEmpty(Object data, String... keys) {
        JSONObject found = objectUnder(data, keys);
        return found == null ? new JSONObject() : found;
    }

    /** The objects of an array, or of the list an object holds; empty for anything else. */
    public static ArrayList objectsIn(Object data) {
        ArrayList<JSONObject> result = new ArrayList<>();
        JSONArray array = null;
        if (data instanceof JSONArray) {
            array = (JSONArray) data;
        } else if (data instanceof JSONObject) {
            for (String key : LIST_KEYS) {
                Object value = ((JSONObject) data).opt(key);
                if (value instanceof JSONArray) {
                    array = (JSONArray) value;
                    break;
                }
            }
        } else if (data instanceof List) {
            for (Object item : (List) data) {
                if (item instanceof JSONObject) {
                    result.add((JSONObject) item);
                }
            }
            return result;
        }
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Object item = array.opt(i);
                if (item instanceof JSONObject) {
                    result.add((JSONObject) item);
                }
            }
        }
        return result;
    }

    /** The objects of an array. */
    public static ArrayList toObjectList(JSONArray array) {
        return objectsIn(array);
    }

    public static ArrayList toList(JSONArray array) {
        return objectsIn(array);
    }

    public static ArrayList objectsOf(JSONArray array) {
        return objectsIn(array);
    }

    // ---- the names callers use for the readers above ----

    public static String getFirstString(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String getString(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String getStringField(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String getStringFirst(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String getStringOrDefault(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String getStringValue(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String optFirstString(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String optString(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String optStringAny(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String optStringFirst(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String optStringFrom(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String optStringFromKeys(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String readString(JSONObject o, String[] k, String d) { return firstString(o, k, d); }
    public static String stringOrDefault(JSONObject o, String[] k, String d) { return firstString(o, k, d); }

    /** Follows the names as a path of nested objects and reads the last one as a string. */
    public static String getStringAtPath(JSONObject o, String[] path, String d) {
        JSONObject current = o;
        for (int i = 0; i < path.length - 1 && current != null; i++) {
            current = current.optJSONObject(path[i]);
        }
        return current == null || path.length == 0 ? d : firstString(current, new String[]{path[path.length - 1]}, d);
    }

    public static int getFirstValue(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int getInt(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int getIntFirst(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int getIntFromKeys(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int getIntOrDefault(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int optFirstInt(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int optInt(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int optIntAny(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int optIntFirst(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int optIntFrom(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int optIntFromKeys(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }
    public static int readInt(JSONObject o, String[] k, int d) { return firstInt(o, k, d); }

    public static long getLong(JSONObject o, String[] k, long d) { return firstLong(o, k, d); }
    public static long getLongField(JSONObject o, String[] k, long d) { return firstLong(o, k, d); }
    public static long getLongFirst(JSONObject o, String[] k, long d) { return firstLong(o, k, d); }
    public static long getLongOrDefault(JSONObject o, String[] k, long d) { return firstLong(o, k, d); }
    public static long optFirstLong(JSONObject o, String[] k, long d) { return firstLong(o, k, d); }
    public static long optLong(JSONObject o, String[] k, long d) { return firstLong(o, k, d); }

    public static boolean getBoolean(JSONObject o, String k) { return optBoolean(o, k); }
    public static boolean getBooleanFlag(JSONObject o, String k) { return optBoolean(o, k); }
    public static boolean optBool(JSONObject o, String k) { return optBoolean(o, k); }
    public static boolean optFlag(JSONObject o, String k) { return optBoolean(o, k); }
    public static boolean readBoolean(JSONObject o, String k) { return optBoolean(o, k); }
    public static boolean optFirstBoolean(JSONObject o, String k, String k2) { return optBoolean(o, k, k2); }

    // null when none is found: its callers check (the deceased page then reads the body itself)
    public static JSONObject findJsonObject(Object d, String k) { return objectUnder(d, k); }
    public static JSONObject findJsonObject(Object d, String k, String k2) { return objectUnder(d, k, k2); }
    public static JSONObject findJsonObject(Object d, String k, String k2, String k3) { return objectUnder(d, k, k2, k3); }
    public static JSONObject findJsonObject(Object d, String k, String k2, String k3, String k4, String k5) { return objectUnder(d, k, k2, k3, k4, k5); }
    public static JSONObject optObject(Object d, String k) { return objectUnder(d, k); }
    public static JSONObject optJsonObject(Object d, String k) { return objectUnderOrEmpty(d, k); }
    public static JSONObject getJsonObject(Object d, String k) { return objectUnderOrEmpty(d, k); }
    public static JSONObject findObject(Object d, String k, String k2) { return objectUnder(d, k, k2); }
    public static JSONObject findObject(Object d, String k, String k2, String k3) { return objectUnder(d, k, k2, k3); }
    public static JSONObject getNestedObject(Object d, String k, String k2) { return objectUnder(d, k, k2); }
    public static JSONObject nestedObject(Object d, String k, String k2) { return objectUnder(d, k, k2); }

    public static List arrayItems(int unused, Object d) { return objectsIn(d); }
    public static List asJsonList(int unused, Object d) { return objectsIn(d); }
    public static List asObjectList(int unused, Object d) { return objectsIn(d); }
    public static List extractArray(int unused, Object d) { return objectsIn(d); }
    public static List getArrayItem(int unused, Object d) { return objectsIn(d); }
    public static List getList(int unused, Object d) { return objectsIn(d); }
    public static List iterate(int unused, Object d) { return objectsIn(d); }
    public static List objectList(int unused, Object d) { return objectsIn(d); }
    public static List objects(int unused, Object d) { return objectsIn(d); }
    public static List objectsOf(int unused, Object d) { return objectsIn(d); }
    public static List optObjects(int unused, Object d) { return objectsIn(d); }
    public static List pickItem(int unused, Object d) { return objectsIn(d); }
    public static List toIterable(int unused, Object d) { return objectsIn(d); }
    public static List toJsonList(int unused, Object d) { return objectsIn(d); }
    public static List toList(int unused, Object d) { return objectsIn(d); }
    public static List toObjectList(int unused, Object d) { return objectsIn(d); }

    // ---- text ----

    public static String join(String a, String b, String c) { return a + b + c; }
    public static String concatWrapped(String a, String b, String c) { return a + b + c; }
    public static String concatenate(String a, String b, String c) { return a + b + c; }

    /** The JSON objects among the records (other entries are left out), in order. */
    @SuppressWarnings("unchecked")
    public static List<JSONObject> normalize(List records) {
        return (List<JSONObject>) objectsIn(records);
    }

    // ---- outlined value helpers of the drawing code and data classes ----

    /** prefix + value + suffix (the tail of a data class's toString). */
    public static String appendSuffix(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** One step of a data class hash over a float: (hash + bits(value)) * multiplier. */
    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }

    /** Two packed sizes are equal when their bits are. */
    public static boolean sameSize(long first, long second) {
        return first == second;
    }

    /** sameSize under the name some callers use. */
    public static boolean sizeEquals(long first, long second) {
        return sameSize(first, second);
    }

    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn",
        "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
        "ColorDodge", "ColorBurn", "Hardlight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation",
        "Color", "Luminosity"};

    /** The name of a Compose blend mode value (its index in the list above), else "Unknown". */
    public static String blendModeName(int mode) {
        return mode >= 0 && mode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[mode] : "Unknown";
    }

    // ---- loading views of the screens ----

    /** A centred spinner with the message under it (none when empty), filling the content area. */
    public static android.widget.LinearLayout createLoadingView(android.content.Context context, String message) {
        float density = context.getResources().getDisplayMetrics().density;
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.setGravity(android.view.Gravity.CENTER);
        int padding = (int) (24 * density);
        column.setPadding(padding, padding, padding, padding);
        int spinner = (int) (40 * density);
        column.addView(new android.widget.ProgressBar(context), new android.widget.LinearLayout.LayoutParams(spinner, spinner));
        if (message != null && !message.isEmpty()) {
            android.widget.TextView label = new android.widget.TextView(context);
            label.setText(message);
            label.setTextSize(14f);
            label.setTextColor(Colors.textSecondary);
            label.setGravity(android.view.Gravity.CENTER);
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(-1, -2);
            params.topMargin = (int) (12 * density);
            column.addView(label, params);
        }
        return column;
    }

    /**
     * Home's loading view: a column tagged "home-skeleton" (HomeStateRenderer keeps it while home
     * loads) of placeholder blocks where the slider, the city line and its words, the ceremonies
     * panel and two cards come.
     */
    public static android.widget.LinearLayout createLoadingView(android.content.Context context) {
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        column.setTag("home-skeleton");
        column.setBackgroundColor(ResourceIds.subtitleTextColor);
        int side = UiFactory.dpToPx(context, 16);
        column.setPadding(side, 0, side, side);
        int[][] blocks = {{-1, 130}, {160, 20}, {-1, 14}, {-1, 14}, {-1, 220}, {-1, 96}, {-1, 96}};
        for (int[] block : blocks) {
            PlaceholderView placeholder = UiFactory.createPlaceholder(context, block[0], block[1], 0);
            ((android.widget.LinearLayout.LayoutParams) placeholder.getLayoutParams()).topMargin = UiFactory.dpToPx(context, 12);
            column.addView(placeholder);
        }
        return column;
    }

    public static android.widget.LinearLayout getText(android.content.Context context, String message) {
        return createLoadingView(context, message);
    }

    public static android.widget.LinearLayout buildLoadingContent(android.content.Context context) {
        return createLoadingView(context, null);
    }

    /** The object under data.first.second, or null where one is missing. */
    public static JSONObject optObject(Object data, String first, String second) {
        return objectUnder(data, first, second);
    }

    /**
     * Compose's observeReads for a modifier node: runs block once. No snapshot observer watches
     * the reads here, as nothing is composed.
     */
    public static void observe(Object node, ActionSupplier block) {
        block.get();
    }

    /** Compose's VelocityTracker reset at a gesture's end (stand-in): the last sample time starts over; the axis trackers keep no samples here. */
    public static void resetTracking(StatusView tracker, JsonArrayHolder change, long offset) {
        tracker.lastTime = 0L;
    }

    /** Density.roundToPx: dp times the host's density, rounded; an infinite size stays unbounded. */
    public static int toPixels(float dp, LayoutHost density) {
        float px = dp * density.getDensity();
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A name as shown: the value trimmed, or the fallback when the value is blank (a province as a city entry). */
    public static String displayNameOf(String value, String fallback) {
        String trimmed = value == null ? "" : value.trim();
        return trimmed.isEmpty() ? fallback : trimmed;
    }

    /**
     * The ordinal of a stored preference value's case (1 boolean ... 8 bytes, 0 not set) in the
     * case enum, whose ordinals run boolean first and "not set" last: the index into ValueCaseSwitch.
     */
    public static int ordinalOf(int valueCase) {
        return valueCase == 0 ? 8 : valueCase - 1;
    }

    /** Compose's velocity tracker takes in a pointer change at the given offset; Compose input does nothing in this app. */
    public static void updateStatus(StatusView tracker, JsonArrayHolder change, long offset) {
    }

    /**
     * Takes up a payment attempt again: the attempt is fetched, and ActionContinuation (state 2)
     * confirms it when already paid or resumes it with the preferred gateway (the attempt's own when
     * null); fallback is the action its error dialogs offer. The answer counts only while the
     * activity shows the same route and this is its latest merchant request.
     */
    public static void runPaymentAction(ir.syromex.app.MainActivity activity, String attemptId, String preferredGateway, ActionSupplier fallback) {
        long requestId = activity.merchantScope.next();
        ActionContinuation handler = new ActionContinuation(activity, activity.getCurrentDestination(), requestId, fallback, attemptId, preferredGateway);
        activity.getSessionHolder().get("/v1/payment-attempts/" + android.net.Uri.encode(attemptId), java.util.Collections.emptyMap(), true, handler);
    }
}
