/*
 * Banner template steps of the banner maker: load the banner categories, reset and reload the
 * templates of a category, select a template, and the design object of a template (its "design",
 * else its "json_data"). The steps are TemplateLoader's, which this hands them to.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

import org.json.JSONObject;

public final class BannerTemplates {
    private BannerTemplates() {
    }

    public static void loadCategories(BannerMakerActivity activity) {
        TemplateLoader.loadCategories(activity);
    }

    public static void resetTemplates(BannerMakerActivity activity, int categoryId) {
        TemplateLoader.resetTemplates(activity, categoryId);
    }

    public static void selectTemplate(BannerMakerActivity activity, CategoryItem template, boolean openEditor) {
        TemplateLoader.selectTemplate(activity, template, openEditor);
    }

    public static JSONObject getDesignObject(BannerMakerActivity activity, JSONObject template) {
        return TemplateLoader.getDesignObject(activity, template);
    }

    public static JSONObject resolve(BannerMakerActivity activity, JSONObject template) {
        return TemplateLoader.getDesignObject(activity, template);
    }
}
