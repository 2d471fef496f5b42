package unnamed;

import android.view.View;

import ir.syromex.app.MainActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * Callback used for banner filtering in two ways: modes 0 and 1 open an image preview for a view,
 * and mode 2 tests a JSON item against the filter key.
 */
public final class FilterClickHandler implements Callback {
    public final MainActivity activity;
    public final List items;
    public final String filterKey;
    public final int mode;

    public FilterClickHandler(MainActivity activity, String filterKey, List imageUrls) {
        // This constructor always builds the mode 2 filter predicate.
        this.mode = 2;
        this.filterKey = filterKey;
        this.activity = activity;
        this.items = imageUrls;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        MainActivity mainActivity = this.activity;
        List imageUrls = this.items;
        String bannerType = this.filterKey;
        switch (mode) {
            // Modes 0 and 1 differ only in the last flag passed to the preview call; the getClass
            // call throws on a null view.
            case 0:
                ((View) obj).getClass();
                BannerUtils.showImagePreview(mainActivity, imageUrls, bannerType, false);
                return Unit.INSTANCE;
            case 1:
                ((View) obj).getClass();
                BannerUtils.showImagePreview(mainActivity, imageUrls, bannerType, true);
                return Unit.INSTANCE;
            default:
                JSONObject it = (JSONObject) obj;
                it.getClass();
                boolean matches = true;
                // A key of "all" matches every item; otherwise the category resolved from the
                // activity, item and list must equal the key. For example, a key "x" and a
                // resolved category "y" give false.
                if (!TypefaceCompatBase.equalsNullSafe(bannerType, "all")
                        && !TypefaceCompatBase.equalsNullSafe(CeremonyHelper.resolveBannerCategory(mainActivity, it, imageUrls), bannerType)) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
        }
    }

    public FilterClickHandler(MainActivity mainActivity, List list, String filterKey, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
        this.items = list;
        this.filterKey = filterKey;
    }
}
