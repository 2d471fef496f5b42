/*
 * The app's colour palette, as ARGB ints. Screens built in code read their colours from here,
 * each constant named by the role it plays (text, surfaces, accents, states). Several names are
 * kept for one role because different screens refer to the same colour by different names.
 *
 * title, subtitle, body, hint and errorText are the values the first commit's ResourceIds reads
 * (titleTextColor, subtitleTextColor, bodyTextColor, hintTextColor, errorTextStrokeColor), and its
 * callers paint fills and outlines with them, so their callers chose them rather than their names:
 * - title: the route backgrounds (NavigationHelper), the account menu (AppHelpers2), the places
 *   strip (PlaceListScreen) and the PasswordReset, PlaceReport and comments pages, under accent
 *   text; also MainActivity's toolbar title on white, so a mid tone that reads both ways (3:1).
 * - subtitle: the toolbars and pages of Terms, ResidenceCityPicker, PasswordReset, PlaceReport,
 *   the places list, the city picker, the header (CityToolbarView) and the wallet's charge panel.
 * - body: the unread notification card (PageRenderer), the dropdowns (PersianInputUtils) and the
 *   code box (NavigationHelper), filled as inputs are.
 * - hint: the account menu's group boxes and the charge panel's presets and -/+ (accent text on
 *   it), and TicketCompose's 24sp heading on the screen background: the darkest grey that keeps
 *   accent text on it at 3:1 leaves the heading at 2.9 (no tone gives both 3).
 * - errorText: outlines and dividers (ChargeAmountPanel, CityToolbarView, PersianInputUtils,
 *   PlaceListScreen, ScreenRenderer, AdMakerHelpers2), drawn as dividers are.
 */
package unnamed;

public final class Colors {
    // Brand accent (dark green) and its lighter companions.
    public static final int accent = 0xFF204E43;
    public static final int accentColor = accent;
    public static final int accentColorInt = accent;
    public static final int primary = accent;
    public static final int PRIMARY_COLOR = accent;
    public static final int outlineAccent = accent;
    public static final int iconTint = accent;
    public static final int ICON_TINT = accent;
    public static final int icon = accent;
    public static final int button = accent;
    public static final int buttonColor = accent;
    public static final int lightColor = accent;
    public static final int accentSoft = 0xFFE3EFEB;
    public static final int accentRipple = 0x33204E43;
    public static final int chipFill = 0xFFE3EFEB;
    public static final int CHIP_FILL = chipFill;
    public static final int headerGradientStart = 0xFF0C5143;
    public static final int headerGradientEnd = 0xFF3E9D72;
    public static final int GRADIENT_START = headerGradientStart;
    public static final int GRADIENT_END = headerGradientEnd;
    public static final int startColor = headerGradientStart;
    public static final int endColor = headerGradientEnd;

    // Text.
    public static final int textPrimary = 0xFF20282D;
    public static final int title = 0xFF83988E;
    public static final int TITLE_TEXT = textPrimary;
    public static final int titleTextColor = title;
    public static final int heading = textPrimary;
    public static final int onSurface = textPrimary;
    public static final int textBody = 0xFF363636;
    public static final int STRIP_TEXT = textBody;
    public static final int textSecondary = 0xFF686868;
    public static final int muted = textSecondary;
    public static final int mutedColor = textSecondary;
    public static final int caption = 0xFF757575;
    public static final int STATUS_NEUTRAL = caption;
    public static final int textHint = 0xFF8A8A8A;
    public static final int hint = 0xFF929292;
    public static final int placeholder = 0xFFE2E3E5;

    // Surfaces and lines.
    public static final int background = 0xFFF5F8FA;
    public static final int screenBackground = background;
    public static final int surface = 0xFFFFFFFF;
    public static final int SURFACE_COLOR = surface;
    public static final int SHEET_BACKGROUND = surface;
    public static final int outlineBackground = surface;
    public static final int surfaceMuted = 0xFFEFF1F4;
    public static final int inputBackground = 0xFFF2F3F7;
    public static final int body = inputBackground;
    public static final int subtitle = background;
    public static final int divider = 0xFFE4E4E8;
    public static final int strokeColor = divider;
    public static final int errorText = divider;

    // States.
    public static final int success = 0xFF007C49;
    public static final int warning = 0xFFB26A00;
    public static final int danger = 0xFFC62828;

    private Colors() {
    }
}
