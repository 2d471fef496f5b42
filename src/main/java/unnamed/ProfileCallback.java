/*
 * Fills the profile section of the account drawer from GET /v1/navigation/profile: one row per
 * entry (title, icon of its profile section), each opening its page; an error replaces the
 * loading text with the message.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import ir.syromex.app.MainActivity;

import org.json.JSONObject;

/**
 * The result is either an ApiError or an OkResult whose data holds the profile entries.
 */
public final class ProfileCallback implements Callback {
    private static final int DEFAULT_ICON = 2131165461;

    public final MainActivity activity;
    public final LinearLayout section;

    public ProfileCallback(MainActivity activity, LinearLayout section) {
        this.activity = activity;
        this.section = section;
    }

    @Override
    public Object invoke(Object result) {
        // && binds before ||, so the section is skipped only when it is both detached and
        // unparented; an attached or still-parented section is refilled.
        if (activity.isFinishing() || activity.isDestroyed() || !section.isAttachedToWindow() && section.getParent() == null) {
            return kotlin.Unit.INSTANCE;
        }
        // Clearing first removes the loading text, so the error or the rows replace it rather than
        // follow it.
        section.removeAllViews();
        if (result instanceof ApiError) {
            TextView message = AppUiHelpers.createTextView(activity, ((ApiError) result).message, 13F, ResourceIds.errorColorInt);
            section.addView(message);
            return kotlin.Unit.INSTANCE;
        }
        for (Object item : JsonUtils.objectsIn(((OkResult) result).data)) {
            JSONObject entry = (JSONObject) item;
            // Title and link are each read under several alternative key names, with empty
            // defaults.
            String title = JsonUtils.firstString(entry, new String[]{"title", "label", "name"}, "");
            String link = JsonUtils.firstString(entry, new String[]{"route", "url", "link"}, "");
            AppRoute route = RouteResolver.resolve(activity, link);
            // An entry is dropped when its title is blank or its link resolves to no route, so
            // every row has a destination.
            if (title.isBlank() || route == null) {
                continue;
            }
            ProfileRoute profileRoute = ProfileRoutes.findRoute(link);
            // A link with no matching profile route still gets a row, drawn with the fallback
            // icon.
            int icon = profileRoute != null ? profileRoute.icon : DEFAULT_ICON;
            AppHelpers2.addMenuItem(section, activity, icon, title, new NoArgFunction() {
                @Override
                public Object invoke() {
                    // Each row first closes the drawer overlay, then navigates to that entry's
                    // route through the login check.
                    AppHelpers2.hideOverlay(activity, false);
                    AppUiHelpers.navigateRequiringLogin(activity, route);
                    return kotlin.Unit.INSTANCE;
                }
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
