/*
 * Turns a tapped quick-search result into a route in three tiers, each tried only when the one
 * before gave none: a route from the result's key, chosen by substrings of its type; then one
 * resolved from a link field; then a search for the title. The first route found is handed to
 * navigateTo.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * A quick-search result: opens what it names by its type (a place, an ad, a deceased's ad, a
 * service), else its route link; a result that leads nowhere opens the full search for its title.
 */
public final class SuggestionClickListener implements View.OnClickListener {
    public final JSONObject entry;
    public final String type;
    public final MainActivity activity;
    public final String title;

    public SuggestionClickListener(JSONObject entry, String type, MainActivity activity, String title) {
        this.entry = entry;
        // A null type becomes empty, so the contains checks in onClick match nothing rather than
        // throw.
        this.type = type == null ? "" : type;
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        String id = JsonUtils.optString(entry, new String[]{"slug", "id"}, "").trim();
        AppRoute route = null;
        if (!id.isEmpty()) {
            // The order of the tests decides overlaps: a type such as "place_service" opens a
            // place, since the place test runs first.
            if (type.contains("place") || type.contains("mosque")) {
                route = new AppRoute(ContentType.PLACE, id, null, 4);
            } else if (type.contains("deceased")) {
                // The deceased route takes the raw id field when present, else the slug-or-id key,
                // and prefixes it with "deceased:".
                route = new AppRoute(ContentType.AD, "deceased:" + JsonUtils.optString(entry, new String[]{"id"}, id), null, 4);
            } else if (type.equals("ad") || type.contains("ceremony") || type.contains("obituary")) {
                route = new AppRoute(ContentType.AD, JsonUtils.optString(entry, new String[]{"id"}, id), null, 4);
            } else if (type.contains("service")) {
                route = new AppRoute(ContentType.SERVICE, id, title);
            }
        }
        if (route == null) {
            String link = JsonUtils.optString(entry, new String[]{"route", "deep_link", "link", "url"}, "").trim();
            if (!link.isEmpty()) {
                route = RouteResolver.resolve(activity, link);
            }
        }
        if (route == null) {
            route = new AppRoute(ContentType.SEARCH, title, null, 4);
        }
        AppUiHelpers.navigateTo(activity, route);
    }
}
