package unnamed;

import ir.syromex.app.MainActivity;

import java.util.Locale;

/** Opens a screen named by text (a ContentType name such as "ads" or "place_reports") with an argument. */
public final class ScreenNavigator {
    private ScreenNavigator() {
    }

    /** Unknown names open the home screen; a blank argument counts as none. */
    public static void open(MainActivity activity, String screenName, String arg) {
        ContentType screen = ContentType.HOME;
        if (screenName != null) {
            String key = screenName.trim().replace('-', '_').toUpperCase(Locale.ROOT);
            for (ContentType type : ContentType.values()) {
                if (type.name().equals(key)) {
                    screen = type;
                    break;
                }
            }
        }
        String argument = arg == null || arg.trim().isEmpty() ? null : arg.trim();
        AppUiHelpers.navigateTo(activity, new AppRoute(screen, argument, null, 4));
    }
}
