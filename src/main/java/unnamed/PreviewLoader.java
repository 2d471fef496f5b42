/*
 * Loads a cart banner into the banner maker's preview: its template is selected as a picked one is
 * (TemplateLoader.selectTemplate, without opening the editor again), so the template's details,
 * art and logo load and the preview is drawn with the banner's texts, READY as after any template
 * load.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class PreviewLoader {
    private PreviewLoader() {
    }

    public static void load(BannerMakerActivity activity) {
        TemplateLoader.selectTemplate(activity, new CategoryItem(activity.templateId, "", null), false);
    }
}
