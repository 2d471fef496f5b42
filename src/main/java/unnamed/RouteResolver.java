/*
 * Turns the app's links into routes: its own scheme ("vendorapp://ads/12"), links to its web pages
 * ("https://<site>/ads/12", accepted by UriSanitizer.resolveInternalUri) and the short links that
 * notifications carry ("profile/wallet", "tickets/5"). The first part names the screen and the
 * next the item; a link that names no known screen gives null.
 */
package unnamed;

import android.net.Uri;

import ir.syromex.app.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class RouteResolver {
    private RouteResolver() {
    }

    public static AppRoute resolve(MainActivity activity, String link) {
        // Null, empty or whitespace-only links resolve to nothing.
        if (link == null || link.isBlank()) {
            return null;
        }
        String text = link.strip();
        List<String> parts = new ArrayList<>();
        String queryId = null;
        if (text.contains("://")) {
            Uri uri = UriSanitizer.resolveInternalUri(text);
            // A URI that UriSanitizer.resolveInternalUri refuses gives null, so outside links
            // never become routes.
            if (uri == null) {
                return null;
            }
            if ("vendorapp".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null) {
                parts.add(uri.getHost());
            }
            parts.addAll(uri.getPathSegments());
            // The "?id=" query value is used only when the path has no second part.
            queryId = uri.getQueryParameter("id");
        } else {
            // Short links are split on "/", "?" and "#", and empty pieces from leading or doubled
            // slashes are dropped; for example "/tickets//5" gives ["tickets", "5"], each piece
            // URL-decoded.
            for (String part : text.split("[/?#]")) {
                if (!part.isEmpty()) {
                    parts.add(Uri.decode(part));
                }
            }
        }
        // A leading "app" part is ignored, so "app/ads/12" and "ads/12" resolve alike.
        if (!parts.isEmpty() && parts.get(0).equalsIgnoreCase("app")) {
            parts.remove(0);
        }
        if (parts.isEmpty()) {
            return null;
        }
        // The screen is matched case-insensitively with Locale.ROOT, while the id keeps its case.
        String screen = parts.get(0).toLowerCase(Locale.ROOT);
        String id = parts.size() > 1 ? parts.get(1) : queryId;
        // A blank id counts as no id.
        if (id != null && id.isBlank()) {
            id = null;
        }
        switch (screen) {
            case "home":
                return new AppRoute(ContentType.HOME, null, null, 6);
            case "profile":
                return profileRoute(id);
            case "notifications":
                return new AppRoute(ContentType.NOTIFICATIONS, id, null, 4);
            case "orders":
            case "order_detail":
                return new AppRoute(ContentType.ORDERS, id, null, 4);
            case "payment-result":
                return id == null ? null : new AppRoute(ContentType.PAYMENT_RESULT, id, null, 4);
            case "ad":
            case "ads":
            case "ad_detail":
            case "ad-detail":
            case "ceremony":
            case "ceremonies":
            case "ceremony_detail":
                // All these aliases share one rule: with no id they open the ADS list, with an id
                // the single AD.
                return id == null ? new AppRoute(ContentType.ADS, null, null, 6) : new AppRoute(ContentType.AD, id, null, 4);
            case "deceased":
            case "deceased_detail":
                // A deceased person opens as an AD route whose id is prefixed "deceased:"
                // ("deceased/7" gives "deceased:7"); with no id there is no route.
                return id == null ? null : new AppRoute(ContentType.AD, "deceased:" + id, null, 4);
            case "place":
            case "places":
            case "place_detail":
            case "mosques":
                return id == null ? new AppRoute(ContentType.PLACES, null, null, 6) : new AppRoute(ContentType.PLACE, id, null, 4);
            case "services":
                return new AppRoute(ContentType.SERVICES, null, null, 6);
            case "service":
            case "service_detail":
                return id == null ? new AppRoute(ContentType.SERVICES, null, null, 6) : new AppRoute(ContentType.SERVICE, id, null, 4);
            case "faq_detail":
                // With no id the FAQ categories open; with one, the id is encoded into
                // "faq-question:", so "a b" gives "faq-question:a%20b".
                return id == null ? new AppRoute(ContentType.CONTENT, "faq-categories", null, 4) : new AppRoute(ContentType.CONTENT, "faq-question:" + Uri.encode(id), null, 4);
            case "static_page":
            case "pages":
                return id == null ? null : new AppRoute(ContentType.CONTENT, id, null, 4);
            case "cart":
                return new AppRoute(ContentType.CART, null, null, 6);
            case "wallet":
                return new AppRoute(ContentType.WALLET, null, null, 6);
            case "tickets":
            case "ticket_detail":
                return new AppRoute(ContentType.TICKETS, id, null, 4);
            case "banners":
            case "my_banners":
                return new AppRoute(ContentType.BANNERS, null, id == null ? null : "banner:" + id); // the list narrows to a "banner:" param
            case "my_ads":
                // Any id after "my_ads" is ignored; the profile opens on its "my-ads" section.
                return new AppRoute(ContentType.PROFILE, "my-ads", null, 4);
            case "contact":
                return new AppRoute(ContentType.CONTACT, id, null, 4);
            case "favorites":
                return new AppRoute(ContentType.FAVORITES, null, null, 6);
            case "reminders":
                return new AppRoute(ContentType.REMINDERS, null, null, 6);
            case "settings":
                return new AppRoute(ContentType.SETTINGS, null, null, 6);
            case "search":
                return new AppRoute(ContentType.SEARCH, null, null, 6);
            default:
                // An unknown screen gives null, which makes RouteUtils.resolveRoute try its next
                // candidate link.
                return null;
        }
    }

    /** A profile link: its section ("wallet", "orders", ...) opens that page, others the profile's section. */
    private static AppRoute profileRoute(String section) {
        // The section is the link's second part, so "profile/wallet" opens the WALLET screen
        // itself; an unlisted section keeps its original case as the PROFILE route's id.
        if (section == null) {
            return new AppRoute(ContentType.PROFILE, null, null, 6);
        }
        switch (section.toLowerCase(Locale.ROOT)) {
            case "wallet":
                return new AppRoute(ContentType.WALLET, null, null, 6);
            case "orders":
                return new AppRoute(ContentType.ORDERS, null, null, 6);
            case "tickets":
                return new AppRoute(ContentType.TICKETS, null, null, 6);
            case "favorites":
                return new AppRoute(ContentType.FAVORITES, null, null, 6);
            case "reminders":
                return new AppRoute(ContentType.REMINDERS, null, null, 6);
            case "notifications":
                return new AppRoute(ContentType.NOTIFICATIONS, null, null, 6);
            case "settings":
                return new AppRoute(ContentType.SETTINGS, null, null, 6);
            default:
                return new AppRoute(ContentType.PROFILE, section, null, 4);
        }
    }
}
