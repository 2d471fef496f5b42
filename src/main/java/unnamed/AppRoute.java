/*
 * One place in the app's navigation: the screen, an optional argument (an id, a key or a mode such
 * as "change" or "dashboard") and an optional extra (a title or a filter). Routes are compared by
 * value, kept on the navigation stack and saved as {"screen","arg","extra"}. Callers read the three
 * values under several names, so each is held in every field that they use.
 */
package unnamed;

public class AppRoute implements ScreenToken {
    public final ContentType screen;
    public final ContentType tab;
    public final ContentType type;
    public final ContentType kind;
    public final ContentType destination;
    public final String arg;
    public final String argument;
    public final String action;
    public final String param;
    public final String id;
    public final String key;
    public final String itemId;
    public final String mode;
    public final String extra;
    public final String title;

    public AppRoute(ContentType screen, String arg, String extra) {
        screen.getClass();
        this.screen = screen;
        this.tab = screen;
        this.type = screen;
        this.kind = screen;
        this.destination = screen;
        this.arg = arg;
        this.argument = arg;
        this.action = arg;
        this.id = arg;
        this.key = arg;
        this.itemId = arg;
        this.mode = arg;
        this.extra = extra;
        this.title = extra;
        // The toolbar titles a page by it, and the banner maker's "create" route names its ad by it.
        this.param = extra;
    }

    /** The screen with no argument and no extra. */
    public AppRoute(ContentType screen) {
        this(screen, null, null);
    }

    // Bit 2 of the mask leaves the argument out and bit 4 the extra, as for new AppRoute(HOME, null, null, 6).
    public AppRoute(ContentType screen, String arg, String extra, int defaultsMask) {
        this(screen, (defaultsMask & 2) != 0 ? null : arg, (defaultsMask & 4) != 0 ? null : extra);
    }

    /** A new route with the same screen, argument and extra, so showing it renders the screen again. */
    public static AppRoute copyOf(AppRoute route) {
        return new AppRoute(route.screen, route.arg, route.extra);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppRoute)) {
            return false;
        }
        AppRoute that = (AppRoute) other;
        return screen == that.screen && java.util.Objects.equals(arg, that.arg) && java.util.Objects.equals(extra, that.extra);
    }

    @Override
    public int hashCode() {
        return (((screen.hashCode() * 31) + (arg == null ? 0 : arg.hashCode())) * 31) + (extra == null ? 0 : extra.hashCode());
    }

    @Override
    public String toString() {
        return "AppDestination(screen=" + screen + ", arg=" + arg + ", extra=" + extra + ")";
    }
}
