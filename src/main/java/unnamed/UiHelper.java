/*
 * Window, inset and toolbar set-up shared by the app's screens built in code, plus a short toast.
 * Screens draw behind the system bars (edge to edge) with a transparent status bar and dark
 * status-bar icons on their light backgrounds; their root views are padded by the system-bar
 * insets on top of their own padding, so content never sits under a bar.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.syromex.app.OnboardingActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class UiHelper {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private UiHelper() {
    }

    /**
     * Lays the window out behind the system bars, with a transparent status bar, a light
     * navigation bar and dark bar icons.
     */
    /** A place card (PlaceCards.createPlaceCard) under the name some lists use. */
    public static android.view.View createPlaceCard(ir.syromex.app.MainActivity activity, org.json.JSONObject place, boolean compact, Object secondaryAction, Object openAction) {
        return PlaceCards.createPlaceCard(activity, place, compact, secondaryAction, openAction);
    }

    public static void setupWindow(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | (Build.VERSION.SDK_INT >= 26 ? View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : 0));
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Build.VERSION.SDK_INT >= 26 ? Colors.surface : Color.BLACK);
    }

    public static void configureWindow(Activity activity) {
        setupWindow(activity);
    }

    public static void prepareWindow(Activity activity) {
        setupWindow(activity);
    }

    public static void enableEdgeToEdge(Activity activity) {
        setupWindow(activity);
    }

    public static void applyEdgeToEdge(Activity activity) {
        setupWindow(activity);
    }

    /**
     * Pads view by the system-bar insets on top of the padding it has now. When consume is true
     * the insets stop at this view, so its children do not pad for the same bars again.
     */
    public static void padSystemBars(final View view, final boolean consume) {
        final int left = view.getPaddingLeft();
        final int top = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int bottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                v.setPadding(left + insets.getSystemWindowInsetLeft(), top + insets.getSystemWindowInsetTop(),
                        right + insets.getSystemWindowInsetRight(), bottom + insets.getSystemWindowInsetBottom());
                return consume ? insets.consumeSystemWindowInsets() : insets;
            }
        });
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        }
    }

    public static void enableEdgeToEdge(View view, boolean consume, int mask) {
        padSystemBars(view, consume);
    }

    public static void padForInsets(View view, boolean consume) {
        padSystemBars(view, consume);
    }

    public static void padForSystemBars(View view, boolean consume, int mask) {
        padSystemBars(view, consume);
    }

    public static void applyInsets(View view, boolean consume) {
        padSystemBars(view, consume);
    }

    public static void applyInsets(View view, boolean consume, int mask) {
        padSystemBars(view, consume);
    }

    public static void applyInsetsPadding(View view, boolean consume) {
        padSystemBars(view, consume);
    }

    public static void applyInsetsPadding(View view, boolean consume, int mask) {
        padSystemBars(view, consume);
    }

    public static void applyPadding(View view, boolean consume, int mask) {
        padSystemBars(view, consume);
    }

    public static void configure(View view, boolean consume, int mask) {
        padSystemBars(view, consume);
    }

    public static void applyLayoutDirection(View view, boolean consume, int mask) {
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        padSystemBars(view, consume);
    }

    public static void applyLayoutDefaults(View view, boolean consume, int mask) {
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        padSystemBars(view, consume);
    }

    /**
     * Makes the group take focus before its children, so no text field grabs focus (and opens the
     * keyboard) when the screen appears; when touch is true it can take focus in touch mode too.
     */
    public static void applyFocus(ViewGroup group, boolean touch) {
        group.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        group.setFocusable(true);
        group.setFocusableInTouchMode(touch);
        group.requestFocus();
    }

    /**
     * Toolbars are right to left, flat, and on the surface colour.
     */
    public static void styleToolbar(View toolbar) {
        toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        toolbar.setElevation(0.0f);
        toolbar.setBackgroundColor(Colors.surface);
    }

    public static void setupToolbar(View toolbar) {
        styleToolbar(toolbar);
    }

    public static void applyToolbarStyle(View toolbar) {
        styleToolbar(toolbar);
    }

    /**
     * A toolbar at the top of an edge-to-edge screen: styled, and padded by the status-bar inset.
     */
    public static void applyTopInset(final View toolbar) {
        styleToolbar(toolbar);
        final int top = toolbar.getPaddingTop();
        toolbar.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                v.setPadding(v.getPaddingLeft(), top + insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            }
        });
    }

    public static void showToast(Activity activity, String message) {
        if (message == null || message.length() == 0 || activity.isFinishing()) {
            return;
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the six-digit code typed on the onboarding screen for verification, once: the guard
     * stays set until the answer arrives. The answer stores the session and routes on, or shows
     * the error under the code.
     */
    public static void submitOtp(AttachGuard guard, OnboardingActivity activity, TextView status, EditText field, String code, boolean automatic) {
        if (guard.value || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        guard.value = true;
        status.setVisibility(View.GONE);
        activity.setOtpCode(code);
        long requestId = ((AtomicLong) activity.sessionStore.counter).incrementAndGet();
        LoadingOverlay.show(activity, "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u06a9\u062f\u2026");
        String challenge = (String) activity.otpChallengeDelegate.getValue(OnboardingActivity.propertyRefs[2], activity);
        AuthRequestSender sender = (AuthRequestSender) activity.settingsHolder.getValue();
        sender.sendAuthRequest(new OtpVerifyRequest(activity.getOtpMobile(), challenge, code),
                new LoginResultCallback(activity, requestId, 1, guard, status));
    }

    /**
     * A tap on a tab of MainActivity's bottom bar, given as the tab's code (101 to 105, as
     * StateLambda.bottomTabCode gives them) or its position (0 to 4): the tab's screen is shown as
     * the start of a new history.
     */
    public static void onComposeBottomClick(ir.syromex.app.MainActivity activity, int tab) {
        int code = tab < 101 ? 101 + tab : tab;
        ContentType screen = code == 101 ? ContentType.HOME : code == 102 ? ContentType.ADS : code == 103 ? ContentType.SERVICES
                : code == 104 ? ContentType.PROFILE : code == 105 ? ContentType.CREATE_AD : null;
        if (screen != null) {
            AppUiHelpers.navigateClearingHistory(activity, new AppRoute(screen, null, null, 6));
        }
    }

    /**
     * The tickets screen (TICKETS route): one ticket with its messages when the route names it
     * (GET /v1/tickets/{id}, drawn by ScreenRenderer's ticket case), else the ticket list
     * (GET /v1/tickets, drawn by PageRenderer kind 17).
     */
    public static void renderWithArg(ir.syromex.app.MainActivity activity, String ticketId) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u062a\u06cc\u06a9\u062a\u200c\u0647\u0627\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        long token = (Long) snapshot.first;
        AppRoute route = (AppRoute) snapshot.second;
        if (ticketId != null && !ticketId.isBlank()) {
            String path = "/v1/tickets/" + android.net.Uri.encode(ticketId.trim());
            activity.getSessionHolder().get(path, java.util.Collections.emptyMap(), true, new ScreenRenderer(activity, token, route, ticketId, 14));
            return;
        }
        final PageRenderer renderer = new PageRenderer(activity, token, route, 17);
        activity.getSessionHolder().get("/v1/tickets", java.util.Collections.emptyMap(), true, new Callback() {
            @Override
            public Object invoke(Object result) {
                return renderer.invoke(result);
            }
        });
    }

    /**
     * The search screen (SEARCH route): a search box, and below it the results for the route's
     * query when there is one (see openWithArgument). A search of at least two letters opens the
     * screen again with the new query (search), so the back button returns to the previous one.
     */
    public static void render(ir.syromex.app.MainActivity activity) {
        String query = activity.getCurrent().arg;
        if (query != null && !query.isBlank()) {
            openWithArgument(activity, query.trim());
            return;
        }
        android.widget.LinearLayout root = UiFactory.createColumn(activity, 16);
        CityItem input = UiFactory.createTextInputDefault(0, 12, activity, "\u062c\u0633\u062a\u200c\u0648\u062c\u0648");
        UiFactory.addViewDefault(root, (View) input.container, 0, 8, 4);
        UiFactory.addViewDefault(root, UiFactory.createPrimaryButton(activity, "\u062c\u0633\u062a\u200c\u0648\u062c\u0648",
                (kotlin.jvm.functions.Function0) new InputValidationTask((EditTextField) input.control, (CancelAction) input.container, activity, 2)), 0, 12, 4);
        // The quick suggestions under the box as the user types (OtpTextWatcher's live search).
        android.widget.LinearLayout suggestions = UiFactory.createColumn(activity, 0);
        suggestions.setVisibility(View.GONE);
        UiFactory.addViewDefault(root, suggestions, 0, 12, 4);
        ((EditTextField) input.control).addTextChangedListener(new OtpTextWatcher(new rx1(), input.control, activity, suggestions, 1));
        ScreenHelpers.showContentView(activity, UiFactory.createScrollContainerDefault(activity, root, 0, 12));
    }

    public static void search(ir.syromex.app.MainActivity activity, String query) {
        AppUiHelpers.navigateTo(activity, new AppRoute(ContentType.SEARCH, query, null, 4));
    }

    /**
     * Searches ads, places and services for query in the selected city (GET /v1/search/quick with q and
     * the city parameters); ScreenRenderer kind 12 draws the results, its error dialog retries here.
     */
    public static void openWithArgument(ir.syromex.app.MainActivity activity, String query) {
        AppUiHelpers.showLoading(activity, "\u062f\u0631 \u062d\u0627\u0644 \u062c\u0633\u062a\u200c\u0648\u062c\u0648\u2026");
        CityItem snapshot = AppUiHelpers.captureNavigationSnapshot(activity);
        java.util.Map params = new java.util.LinkedHashMap(AppHelpers3.cityQueryParams(activity));
        params.put("q", query);
        activity.getSessionHolder().get("/v1/search/quick", params, true, new ScreenRenderer(activity, (Long) snapshot.first, (AppRoute) snapshot.second, query, 12));
    }

    /** The tickets screen again: the ticket given, or (null) the one showing (TicketHelper.reload). */
    public static void open(ir.syromex.app.MainActivity activity, String ticketId) {
        TicketHelper.reload(activity, ticketId);
    }

    /** "All results" under the quick search: the search screen for the query (search). */
    public static void openItem(ir.syromex.app.MainActivity activity, String query) {
        search(activity, query);
    }

    /** The ticket page's retry: the ticket is loaded again (TicketHelper.reload). */
    public static void handleArgument(ir.syromex.app.MainActivity activity, String ticketId) {
        TicketHelper.reload(activity, ticketId);
    }

    /** An API date ("yyyy-MM-dd", see DateParser.parse) read into its parts; null when it does not parse. */
    public static DateParts parseDate(Activity activity, String text) {
        try {
            return DateParser.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
