/*
 * Reads a banner design (canvas and background sizes, texts with the user's overrides, logo)
 * into a BannerRenderSpec; the parsing is SyromexUtilKt's parseDesignTemplate.
 */
package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class TemplateParserKt {
    private TemplateParserKt() {
    }

    public static BannerRenderSpec parseDesignTemplate(JSONObject design, LinkedHashMap textOverrides) {
        return SyromexUtilKt.parseDesignTemplate(design, textOverrides);
    }
}
