/*
 * Opens the zoomable preview of a banner's images with the deceased's title. kind is the R8
 * merge tag of the original lambda (0).
 */
package unnamed;

import ir.syromex.app.MainActivity;

import java.util.List;

import kotlin.Unit;

public final class BannerPreviewAction implements ds0 {
    private final MainActivity activity;
    private final List<String> images;
    private final String title;
    public final int kind;

    public BannerPreviewAction(MainActivity activity, List<String> images, String title, int kind) {
        this.activity = activity;
        this.images = images;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        BannerUtils.showImagePreview(activity, (List) images, title, false);
        return Unit.INSTANCE;
    }
}
