/*
 * MainActivity's navigation and common screen helpers. Navigation keeps the history on the
 * activity's navigation stack (at most 50 routes) and shows the route; a route that needs a login
 * is kept as pendingAfterLogin while the login screen shows. Every route change takes a new
 * navigation snapshot id, so a response can check with isCurrentScreen that the screen which asked
 * for it is still the one showing. The rest reads the UI preferences (selected city and the like),
 * shows toasts, loading and error states in the content frame, and builds small views.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import ir.syromex.app.MainActivity;
import ir.syromex.app.OnboardingActivity;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

public final class AppUiHelpers {
    private static final int MAX_HISTORY = 50;
    private static final Map<MainActivity, long[]> snapshots = new WeakHashMap<>();

    private AppUiHelpers() {
    }

    /**
     * The image of onboarding page index (0 to 2): intro-1.webp to intro-3.webp under the app
     * site's onboarding folder, the URLs BitmapLoader.isOnboardingImage accepts.
     */
    public static String getOnboardingImageUrl(int index) {
        return StringUtils.trimEnd(ServerSetting.url("https://app.example/API"), '/') + "/onboarding/intro-" + (index + 1) + ".webp";
    }

    // ---- navigation snapshots ----

    private static long[] snapshotCell(MainActivity activity) {
        synchronized (snapshots) {
            long[] cell = snapshots.get(activity);
            if (cell == null) {
                cell = new long[1];
                snapshots.put(activity, cell);
            }
            return cell;
        }
    }

    /** Called on every route change: responses started before it no longer count as current. */
    public static long nextSnapshot(MainActivity activity) {
        long[] cell = snapshotCell(activity);
        synchronized (cell) {
            return ++cell[0];
        }
    }

    /** The snapshot id and the route showing now, for a later isCurrentScreen check. */
    public static CityItem captureNavigationSnapshot(MainActivity activity) {
        long[] cell = snapshotCell(activity);
        long id;
        synchronized (cell) {
            id = cell[0];
        }
        // The route goes as a NavRequest (an AppRoute equal by value), the type that some readers of the snapshot cast to.
        AppRoute route = activity.getCurrent();
        return new CityItem(id, route instanceof NavRequest ? route : new NavRequest(route.screen, route.arg, route.extra));
    }

    /** True while the activity lives, no route change happened since the snapshot and the route still shows. */
    public static boolean isCurrentScreen(MainActivity activity, long snapshotId, AppRoute route) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        long[] cell = snapshotCell(activity);
        synchronized (cell) {
            if (cell[0] != snapshotId) {
                return false;
            }
        }
        return java.util.Objects.equals(activity.getCurrent(), route);
    }

    /** The navigation snapshot (id and route) of the screen showing now. */
    /** isCurrentScreen for the screen token a request kept (a route). */
    public static boolean isRequestCurrent(MainActivity activity, long snapshotId, ScreenToken screen) {
        return screen instanceof AppRoute && isCurrentScreen(activity, snapshotId, (AppRoute) screen);
    }

    public static CityItem currentScreen(MainActivity activity) {
        return captureNavigationSnapshot(activity);
    }

    // ---- navigation ----

    private static ArrayDeque history(MainActivity activity) {
        return (ArrayDeque) activity.navigationStack.deque;
    }

    /** Shows the route and remembers the current one for back; the same route is only shown again. */
    public static void navigateTo(MainActivity activity, AppRoute route) {
        AppRoute current = activity.content != null ? activity.getCurrent() : null;
        if (current != null && !current.equals(route)) {
            ArrayDeque stack = history(activity);
            stack.addLast(current);
            while (stack.size() > MAX_HISTORY) {
                stack.removeFirst();
            }
        }
        activity.showScreen(route);
    }

    public static void navigate(MainActivity activity, AppRoute route) {
        navigateTo(activity, route);
    }

    public static void openRoute(MainActivity activity, AppRoute route) {
        navigateTo(activity, route);
    }

    /** Shows the route as the start of a new history, as the bottom tabs do. */
    public static void navigateClearingHistory(MainActivity activity, AppRoute route) {
        history(activity).clear();
        activity.showScreen(route);
    }

    /** Without a login the route waits as pendingAfterLogin and the login screen shows instead. */
    public static void navigateRequiringLogin(MainActivity activity, AppRoute route) {
        if (CeremonyHelper.sessionStore().isLoggedIn()) {
            navigateTo(activity, route);
            return;
        }
        activity.setPendingAfterLogin(route);
        navigateTo(activity, new AppRoute(ContentType.AUTH, null, null, 6));
    }

    public static void requireLogin(MainActivity activity, AppRoute route) {
        navigateRequiringLogin(activity, route);
    }

    /** Closes an open overlay, else shows the previous route; false when there is nothing to go back to. */
    public static boolean handleBackPress(MainActivity activity) {
        if (AppHelpers2.dismissOverlay(activity, true, null)) {
            return true;
        }
        ArrayDeque stack = history(activity);
        if (stack.isEmpty()) {
            return false;
        }
        activity.showScreen((AppRoute) stack.removeLast());
        return true;
    }

    /** Closes the overlay and any dialog of the screen being left. */
    public static void dismissOverlays(MainActivity activity) {
        if (activity.overlayHost != null && activity.getOverlayHost().getVisibility() == View.VISIBLE) {
            AppHelpers2.hideOverlay(activity, false);
        }
        android.app.Dialog dialog = activity.activeDialog;
        activity.activeDialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // ---- cart screen ----

    /**
     * The cart page (CART route): GET /v1/cart through the cart view model's gateway (as its quote goes), parsed by
     * OrderService.cart (ActionDispatcher2 kind 10), kept as the view model's cart (SwitchTask kind 8) and drawn by
     * PageRenderer kind 1.
     */
    public static void render(MainActivity activity) {
        showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0633\u0628\u062f \u062e\u0631\u06cc\u062f\u2026");
        CityItem snapshot = captureNavigationSnapshot(activity);
        PageRenderer renderer = new PageRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, 1);
        CartFilterViewModel cart = activity.getCartViewModel();
        cart.remoteSource.gateway.send("/v1/cart", java.util.Collections.emptyMap(), true, new ActionDispatcher2(10, new SwitchTask(8, cart, renderer)));
    }

    // ---- UI preferences ----

    public static int getIntPref(MainActivity activity, String key) {
        SharedPreferences prefs = activity.getSettingsPreferences();
        try {
            return prefs.getInt(key, 0);
        } catch (ClassCastException storedAsText) {
            String text = prefs.getString(key, null);
            try {
                return text == null ? 0 : Integer.parseInt(text.trim());
            } catch (NumberFormatException notNumber) {
                return 0;
            }
        }
    }

    public static int readIntPreference(MainActivity activity, String key) {
        return getIntPref(activity, key);
    }

    public static int getStoredValue(MainActivity activity, String key) {
        return getIntPref(activity, key);
    }

    public static String getStringPref(MainActivity activity, String key) {
        return activity.getSettingsPreferences().getString(key, null);
    }

    public static String getSelectedCityName(MainActivity activity) {
        String name = activity.getSettingsPreferences().getString("selected_city_name", null);
        return name == null ? "" : name;
    }

    /** The selected city ids ("selected_city_ids", comma separated), else the single selected city. */
    public static Set getSelectedCityIds(MainActivity activity) {
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        String stored = activity.getSettingsPreferences().getString("selected_city_ids", null);
        if (stored != null) {
            for (String part : stored.split(",")) {
                try {
                    int id = Integer.parseInt(part.trim());
                    if (id > 0) {
                        ids.add(id);
                    }
                } catch (NumberFormatException ignored) {
                    // parts that are not ids are skipped
                }
            }
        }
        if (ids.isEmpty()) {
            int single = getIntPref(activity, "selected_city_id");
            if (single > 0) {
                ids.add(single);
            }
        }
        return ids;
    }

    // ---- messages and states ----

    /**
     * Redraws the window chrome (toolbar, header, bottom bar) for the route showing now, for
     * example after returning to the activity; a non-null title replaces the route's title.
     * Does nothing before the content exists, nor in the menu-only mode (its chrome stays hidden).
     */
    public static void refreshHeader(MainActivity activity, String title, String subtitle) {
        if (activity.content == null || activity.headerMenuOnly) {
            return;
        }
        NavigationHelper.updateToolbar(activity, activity.getCurrent());
        if (title != null) {
            activity.getToolbar().setTitle(title);
        }
        if (subtitle != null) {
            activity.getToolbar().setSubtitle(subtitle);
        }
    }

    public static void showToast(Context context, String message) {
        if (context instanceof android.app.Activity && ((android.app.Activity) context).isFinishing()) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(MainActivity activity, String message) {
        showToast(activity, message);
    }

    public static void showToastIfActive(android.app.Activity activity, String message) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    private static void replaceContent(MainActivity activity, View view) {
        FrameLayout content = activity.getContent();
        content.removeAllViews();
        content.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    /** A centred spinner with the message under it. */
    public static LinearLayout buildLoadingView(Context context, String message) {
        LinearLayout column = createVerticalLayout(context, 24);
        column.setGravity(Gravity.CENTER);
        column.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dpToPx(context, 40), dpToPx(context, 40)));
        if (message != null && !message.isEmpty()) {
            TextView label = createTextView(context, message, 14F, ResourceIds.textSecondary);
            label.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
            params.topMargin = dpToPx(context, 12);
            column.addView(label, params);
        }
        return column;
    }

    public static void showProgressMessage(MainActivity activity, String message) {
        replaceContent(activity, buildLoadingView(activity, message));
    }

    public static void showLoading(MainActivity activity, String message) {
        showProgressMessage(activity, message);
    }

    public static void showLoadingMessage(MainActivity activity, String message) {
        showProgressMessage(activity, message);
    }

    /** The message and a retry button in place of the screen's content; retry runs the action given. */
    public static void showErrorDialog(MainActivity activity, String message, Function0 retry) {
        LinearLayout column = createVerticalLayout(activity, 24);
        column.setGravity(Gravity.CENTER);
        TextView text = createTextView(activity, message == null || message.isEmpty() ? "\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f." : message, 15F, ResourceIds.textPrimary);
        text.setGravity(Gravity.CENTER);
        column.addView(text, new LinearLayout.LayoutParams(-1, -2));
        if (retry != null) {
            Button button = new Button(activity);
            button.setText("\u062a\u0644\u0627\u0634 \u062f\u0648\u0628\u0627\u0631\u0647");
            button.setOnClickListener(v -> retry.invoke());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
            params.topMargin = dpToPx(activity, 16);
            column.addView(button, params);
        }
        replaceContent(activity, column);
    }

    public static void showErrorWithAction(MainActivity activity, String message, Function0 retry) {
        showErrorDialog(activity, message, retry);
    }

    public static void showError(MainActivity activity, String message, Function0 retry) {
        showErrorDialog(activity, message, retry);
    }

    // ---- views ----

    /** Compose's toAndroidRect: the float bounds truncated to a platform Rect. */
    public static android.graphics.Rect toRectFromFloats(BoundsRect bounds) {
        return new android.graphics.Rect((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static Drawable loadDrawable(Context context, int drawableRes) {
        return context.getDrawable(drawableRes);
    }

    /** A vertical, right-to-left column with the padding given in dp on every side. */
    public static LinearLayout createVerticalLayout(Context context, int paddingDp) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        int padding = dpToPx(context, paddingDp);
        column.setPadding(padding, padding, padding, padding);
        return column;
    }

    public static TextView createTextView(Context context, String text, float sizeSp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(2, sizeSp);
        view.setTextColor(color);
        view.setTextDirection(View.TEXT_DIRECTION_RTL);
        return view;
    }

    /** A rounded rectangle filled with the color, with a one-dp border in the other color. */
    public static GradientDrawable createRoundedBackground(Context context, int strokeColor, int fillColor, int radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fillColor);
        drawable.setCornerRadius(dpToPx(context, radiusDp));
        drawable.setStroke(dpToPx(context, 1), strokeColor);
        return drawable;
    }

    /** The same with the usual 12 dp corners (the one-time-code digit boxes use it). */
    public static GradientDrawable createRoundedBackground(Context context, int strokeColor, int fillColor) {
        return createRoundedBackground(context, strokeColor, fillColor, 12);
    }

    /** The column inside a vertical scroll view that fills the screen. */
    public static ScrollView wrapInScrollView(Context context, LinearLayout column) {
        ScrollView scroll = new ScrollView(context);
        scroll.setFillViewport(true);
        scroll.addView(column, new FrameLayout.LayoutParams(-1, -2));
        return scroll;
    }

    /** Runs the action on a click: a click listener, a no-argument function, or a function of the view. */
    public static void bindClick(View view, Object action) {
        if (action == null) {
            return;
        }
        if (action instanceof View.OnClickListener) {
            view.setOnClickListener((View.OnClickListener) action);
        } else if (action instanceof Function0) {
            view.setOnClickListener(v -> ((Function0) action).invoke());
        } else {
            view.setOnClickListener(v -> ((kotlin.jvm.functions.Function1) action).invoke(v));
        }
    }

    /**
     * bindClick, but on the onboarding screens through the first commit's listeners, which give
     * haptic feedback and show the startup-error screen when the action fails: ActionClickListener6
     * for a filled (1) or an outline (0) button, ActionClickListener5 kind 6 for a text link (6).
     */
    private static void bindOnboardingClick(Context context, final TextView view, final Object action, int kind) {
        if (!(context instanceof OnboardingActivity) || action == null) {
            bindClick(view, action);
            return;
        }
        Supplier run = new Supplier() {
            @Override
            public Object invoke() {
                if (action instanceof View.OnClickListener) {
                    ((View.OnClickListener) action).onClick(view);
                    return UnitValue.INSTANCE;
                }
                return action instanceof Function0 ? ((Function0) action).invoke() : ((kotlin.jvm.functions.Function1) action).invoke(view);
            }
        };
        OnboardingActivity activity = (OnboardingActivity) context;
        view.setOnClickListener(kind == 6 ? new ActionClickListener5(view, run, activity) : new ActionClickListener6((Button) view, run, activity, kind));
    }

    /** Text of the size and color given, with the gravity given, bold when asked, right to left. */
    public static TextView createTextView(Context context, String text, float sizeSp, int color, int gravity, boolean bold) {
        TextView view = createTextView(context, text, sizeSp, color);
        view.setGravity(gravity);
        view.setTypeface(android.graphics.Typeface.DEFAULT, bold ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        return view;
    }

    /**
     * A rounded plain-text input field with the text and background colors given; its hint is the text color at 3/4.
     * mask is the call's defaults mask, as DeceasedEntryViews.f reads it: bit 2 leaves the input type to its default (no call gives
     * one: plain text), bits 4 and 8 the text colour and the fill to the onboarding form's (UiTokens).
     */
    public static EditText createEditText(Context context, String hint, int textColor, int backgroundColor, int mask) {
        textColor = (mask & 4) != 0 ? UiTokens.textColor : textColor;
        backgroundColor = (mask & 8) != 0 ? UiTokens.backgroundColor : backgroundColor;
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        field.setTextColor(textColor);
        field.setHintTextColor(textColor & 0xFFFFFF | 0xBF000000);
        field.setTextDirection(View.TEXT_DIRECTION_RTL);
        field.setSingleLine(true);
        field.setBackground(createRoundedBackground(context, ResourceIds.dividerColorInt, backgroundColor, 12));
        // 6dp above and below, so one line of text fits the 40dp the onboarding login fields are given.
        int padding = dpToPx(context, 12);
        field.setPadding(padding, dpToPx(context, 6), padding, dpToPx(context, 6));
        return field;
    }

    public static EditText createStyledEditText(Context context, String hint, int inputType, int textColor, int backgroundColor) {
        EditText field = createEditText(context, hint, textColor, backgroundColor, 0);
        field.setInputType(inputType);
        return field;
    }

    /** The main action button: accent fill, light text. */
    public static Button createFilledButton(Context context, String text, Object action) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(ResourceIds.surfaceColorInt);
        button.setBackground(createRoundedBackground(context, ResourceIds.accentColorInt, ResourceIds.accentColorInt, 12));
        bindOnboardingClick(context, button, action, 1);
        return button;
    }

    /** A secondary button: outline in the accent color, accent text. */
    public static Button createOutlineButton(Context context, String text, Object action) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(ResourceIds.accentColorInt);
        button.setBackground(createRoundedBackground(context, ResourceIds.accentColorInt, 0, 12));
        bindOnboardingClick(context, button, action, 0);
        return button;
    }

    /** A tappable link-style line of text (retry, forgotten password and the like). */
    public static TextView createRetryMessageView(Context context, String text, Object action) {
        TextView view = createTextView(context, text, 13F, ResourceIds.accentColorInt, Gravity.CENTER, true);
        int padding = dpToPx(context, 8);
        view.setPadding(padding, padding, padding, padding);
        bindOnboardingClick(context, view, action, 6);
        return view;
    }

    /** Adds the view at full width with the given height in dp (or wrap for 0) and top and bottom margins in dp. */
    public static void addViewWithDefaults(Context context, LinearLayout parent, View view, int heightDp, int topDp, int bottomDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, heightDp > 0 ? dpToPx(context, heightDp) : -2);
        params.topMargin = dpToPx(context, topDp);
        params.bottomMargin = dpToPx(context, bottomDp);
        parent.addView(view, params);
    }

    public static void addViewWithHeight(Context context, LinearLayout parent, View view, int heightDp, int topDp, int bottomDp) {
        addViewWithDefaults(context, parent, view, heightDp, topDp, bottomDp);
    }

    public static void addTextWithBottomMargin(Context context, LinearLayout parent, View view, int topDp, int bottomDp) {
        addViewWithDefaults(context, parent, view, 0, topDp, bottomDp);
    }

    public static void addTextWithMargins(Context context, LinearLayout parent, View view, int topDp, int bottomDp) {
        addViewWithDefaults(context, parent, view, 0, topDp, bottomDp);
    }

    /** CoroutineContext.plus under the name the context elements and scope builders call. */
    public static CoroutineContext2 foldOrDefault(CoroutineContext left, CoroutineContext right) {
        return ContextUtils.combine(left, right);
    }

    // ---- Kotlin names of Java classes (class references) ----

    private static final java.util.Map<String, String> KOTLIN_NAMES = new java.util.HashMap<>();

    static {
        String[][] pairs = {
            {"boolean", "kotlin.Boolean"}, {"char", "kotlin.Char"}, {"byte", "kotlin.Byte"}, {"short", "kotlin.Short"},
            {"int", "kotlin.Int"}, {"float", "kotlin.Float"}, {"long", "kotlin.Long"}, {"double", "kotlin.Double"},
            {"java.lang.Boolean", "kotlin.Boolean"}, {"java.lang.Character", "kotlin.Char"}, {"java.lang.Byte", "kotlin.Byte"},
            {"java.lang.Short", "kotlin.Short"}, {"java.lang.Integer", "kotlin.Int"}, {"java.lang.Float", "kotlin.Float"},
            {"java.lang.Long", "kotlin.Long"}, {"java.lang.Double", "kotlin.Double"},
            {"java.lang.Object", "kotlin.Any"}, {"java.lang.String", "kotlin.String"},
            {"java.lang.CharSequence", "kotlin.CharSequence"}, {"java.lang.Throwable", "kotlin.Throwable"},
            {"java.lang.Cloneable", "kotlin.Cloneable"}, {"java.lang.Number", "kotlin.Number"},
            {"java.lang.Comparable", "kotlin.Comparable"}, {"java.lang.Enum", "kotlin.Enum"},
            {"java.lang.annotation.Annotation", "kotlin.Annotation"}, {"java.lang.Iterable", "kotlin.collections.Iterable"},
            {"java.util.Iterator", "kotlin.collections.Iterator"}, {"java.util.Collection", "kotlin.collections.Collection"},
            {"java.util.List", "kotlin.collections.List"}, {"java.util.Set", "kotlin.collections.Set"},
            {"java.util.ListIterator", "kotlin.collections.ListIterator"}, {"java.util.Map", "kotlin.collections.Map"},
            {"java.util.Map$Entry", "kotlin.collections.Map.Entry"},
            {"kotlin.jvm.internal.StringCompanionObject", "kotlin.String.Companion"},
            {"kotlin.jvm.internal.EnumCompanionObject", "kotlin.Enum.Companion"},
        };
        for (String[] pair : pairs) {
            KOTLIN_NAMES.put(pair[0], pair[1]);
        }
        for (int arity = 0; arity <= 22; arity++) {
            KOTLIN_NAMES.put("kotlin.jvm.functions.Function" + arity, "kotlin.Function" + arity);
        }
    }

    /** The Kotlin qualified name of a Java class name (int: kotlin.Int), or null when Kotlin names it alike. */
    public static String toKotlinFqName(String javaName) {
        return KOTLIN_NAMES.get(javaName);
    }

    /** The Kotlin simple name of a Java class name (java.util.Map$Entry: Entry), or null when it has none of its own. */
    public static String toJavaSimpleName(String javaName) {
        String fqName = KOTLIN_NAMES.get(javaName);
        return fqName == null ? null : fqName.substring(fqName.lastIndexOf('.') + 1);
    }

    // ---- coroutine context elements (minusKey and get of an element) ----

    private static ScrollListener keyOf(Object element) {
        if (element instanceof CoroutineElement) {
            return ((CoroutineElement) element).getKey();
        }
        if (element instanceof FrameClock) {
            return ((FrameClock) element).getKey();
        }
        return ((FloatKeyElement) element).getKey();
    }

    /** An element's minusKey: the empty context when the element has that key, else the element itself. */
    public static CoroutineContext2 removeByKey(Object element, ScrollListener key) {
        return keyOf(element) == key ? EmptyCoroutineContext.INSTANCE : (CoroutineContext2) element;
    }

    /** An element's get: the element when it has that key, else null. */
    @SuppressWarnings("unchecked")
    public static <E> E filterByKey(Object element, ScrollListener key) {
        return keyOf(element) == key ? (E) element : null;
    }

    /** The capabilities a new NetworkRequest has by default: internet, not restricted, trusted. */
    public static final int[] DEFAULT_CAPABILITIES = {android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET,
        android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED};

    /** The request stamp and route of the screen showing now (captureNavigationSnapshot) as a pair. */
    public static PairResult beginRequest(MainActivity activity) {
        CityItem snapshot = captureNavigationSnapshot(activity);
        return new PairResult(snapshot.first, snapshot.second);
    }

    /** An "update_available" answer: the update dialog for that version policy (ProvinceUtils.showUpdateDialog). */
    public static void initFromJson(MainActivity activity, org.json.JSONObject policy) {
        ProvinceUtils.showUpdateDialog(activity, policy, ActionSupplier.of(() -> Unit.INSTANCE));
    }
    /**
     * Places the order for the quoted cart items (the quote's cart revision and selection
     * contract) with the chosen gateway, a null gateway when nothing is due. ActionDispatcher kind
     * 5 gets the outcome for the cart screen of requestToken: an OrderEvent with the payment
     * launch, or a PendingPaymentEvent when the server refuses because a payment is pending; any
     * other error is shown as a toast.
     */
    public static void submitCheckout(MainActivity activity, long requestToken, java.util.List itemIds, CheckoutQuote quote, String gateway) {
        org.json.JSONObject body = new org.json.JSONObject();
        try {
            body.put("selected_cart_item_ids", new org.json.JSONArray(itemIds))
                    .put("cart_revision", quote.cartRevision)
                    .put("selection_contract", quote.selectionContract)
                    .put("amount", quote.amount)
                    .put("payment_method", "gateway")
                    .put("gateway", gateway == null ? org.json.JSONObject.NULL : gateway);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        ActionDispatcher onOutcome = new ActionDispatcher(activity, requestToken, new PaymentParams(gateway == null ? "" : gateway), 5);
        IdempotencyKey key = new IdempotencyKey("order-checkout", quote.cartRevision + "|" + itemIds + "|gateway=" + gateway);
        activity.getSessionHolder().post("/v1/cart/checkout", body, true, key, new Callback() {
            @Override
            public Object invoke(Object result) {
                if (result instanceof ApiError) {
                    ApiError error = (ApiError) result;
                    if ("PENDING_PAYMENT_EXISTS".equals(error.code) || "PENDING_EXTERNAL_PAYMENT".equals(error.code)) {
                        onOutcome.invoke(new PendingPaymentEvent(new ErrorEvent(error.message, error.code, error.details)));
                    } else if (activity.navSlot.isCurrent(requestToken)) {
                        showToast(activity, error.message);
                    }
                    return UnitValue.INSTANCE;
                }
                Object data = result instanceof ApiSuccess ? ((ApiSuccess) result).data : null;
                OrderInfo order = (OrderInfo) new ResponseMapper(1, OrderService.INSTANCE, OrderService.class, "launch",
                        "launch(Ljava/lang/Object;)Lir/syromex/app/domain/commerce/PaymentLaunch;", 0, 0, 3).invoke(data);
                return onOutcome.invoke(new OrderEvent(order));
            }
        });
    }
}
