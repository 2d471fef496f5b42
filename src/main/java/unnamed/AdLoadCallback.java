package unnamed;

import ir.syromex.app.MainActivity;

/**
 * Receives a fetched ad (kind 0, /v1/ads/<id>) or deceased record (kind 1, /v1/deceased/<id>)
 * for the screen that asked (snapshot token and route) and hands it to the matching ScreenRenderer
 * page: the ad page, or the deceased's ad lookup.
 */
public final class AdLoadCallback implements Callback {
    public final MainActivity activity;
    public final long token;
    public final AppRoute route;
    public final String id;
    public final int kind;

    public AdLoadCallback(MainActivity activity, long token, AppRoute route, String id, int kind) {
        this.activity = activity;
        this.token = token;
        this.route = route;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return new ScreenRenderer(activity, token, route, id, kind == 0 ? 0 : 1).invoke(result);
    }
}
