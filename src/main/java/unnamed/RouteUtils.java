/*
 * Turns where a notification or a resolved link leads (NotificationNavigation) into a route: its
 * navigation deep link first, then its own deep link, then the named screen with the target's id
 * (or slug), then the entity it is about; each as RouteResolver reads the app's links. Null when
 * none of these names a known screen.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.MainActivity;

public final class RouteUtils {
    private RouteUtils() {
    }

    public static AppRoute resolveRoute(MainActivity activity, NotificationNavigation navigation) {
        if (navigation == null) {
            return null;
        }
        AppRoute route = RouteResolver.resolve(activity, navigation.deepLink);
        if (route == null) {
            route = RouteResolver.resolve(activity, navigation.fallbackDeepLink);
        }
        if (route == null) {
            route = RouteResolver.resolve(activity, shortLink(navigation.screen,
                    StringUtils.isBlank(navigation.targetId) ? navigation.idOrSlug : navigation.targetId));
        }
        if (route == null) {
            route = RouteResolver.resolve(activity, shortLink(navigation.entityType, navigation.entityId));
        }
        return route;
    }

    /** "screen/id" as notifications carry it (the id encoded as one segment), or just the screen. */
    private static String shortLink(String screen, String id) {
        if (screen == null || StringUtils.isBlank(screen)) {
            return null;
        }
        return id == null || StringUtils.isBlank(id) ? screen : screen + "/" + Uri.encode(id);
    }
}
