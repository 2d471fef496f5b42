package unnamed;

import ir.syromex.app.MainActivity;

/** Entry of the ads screen (ADS route): the first page with no search text or status filter. */
public final class ScreenViews {
    private ScreenViews() {
    }

    public static void render(MainActivity activity) {
        ProvinceUtils.loadAdList(activity, "", "", 1);
    }
}
