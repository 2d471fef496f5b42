/*
 * Static table from URL slugs to profile routes, kept in listing order, with a lookup that maps a
 * path to a route. Several slugs share one Section; for example, client_tickets and tickets both
 * lead to TICKETS.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public abstract class ProfileRoutes {
    public static final LinkedHashMap<String, ProfileRoute> routes;

    static {
        Iterable<ProfileRoute> entries = (List<ProfileRoute>) AppUtils2.listOf(new ProfileRoute[] { new ProfileRoute("dashboard", AccountMenuSection.DASHBOARD, 2131165461), new ProfileRoute("personal-info", AccountMenuSection.ACCOUNT, 2131165461), new ProfileRoute("user-password", AccountMenuSection.PASSWORD, 2131165461), new ProfileRoute("client_tickets", AccountMenuSection.TICKETS, 2131165537), new ProfileRoute("tickets", AccountMenuSection.TICKETS, 2131165537), new ProfileRoute("wallet", AccountMenuSection.WALLET, 2131165539), new ProfileRoute("my-orders", AccountMenuSection.ORDERS, 2131165493), new ProfileRoute("notifications", AccountMenuSection.NOTIFICATIONS, 2131165466), new ProfileRoute("settings", AccountMenuSection.SETTINGS, 2131165531), new ProfileRoute("shopping-cart", AccountMenuSection.CART, 2131165474), new ProfileRoute("my-comments", AccountMenuSection.COMMENTS, 2131165480), new ProfileRoute("received-banners", AccountMenuSection.RECEIVED_BANNERS, 2131165463), new ProfileRoute("my-favorites", AccountMenuSection.FAVORITES, 2131165492), new ProfileRoute("my-ads", AccountMenuSection.ADS, 2131165463), new ProfileRoute("my-banners", AccountMenuSection.BANNERS, 2131165463) });
        int capacity = MapUtils.capacityFor(CollectionUtils.sizeOf(entries));
        // Capacity is sized from the entry count with a floor of 16. A duplicate slug would
        // replace the earlier route but keep its original position.
        LinkedHashMap<String, ProfileRoute> map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (ProfileRoute route : entries) {
            map.put(route.slug, route);
        }
        routes = map;
    }

    public static ProfileRoute findRoute(String path) {
        // Only the text after the last '/' is used, so a path ending in /wallet looks up wallet.
        String substringAfterLast = StringUtils.substringAfterLast(RegexUtils.trim(path, path), '/');
        // Returns null when no slug matches.
        return routes.get(StringUtils.removePrefix(substringAfterLast, "profile/"));
    }

    public static RouteMatch match(String url) {
        ProfileRoute route = findRoute(url);
        return route == null ? null : new RouteMatch(route);
    }
}
