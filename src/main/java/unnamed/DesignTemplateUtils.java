/*
 * Reads a banner design into a BannerRenderSpec for rendering the final image (see
 * TemplateParserKt).
 */
package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class DesignTemplateUtils {
    private DesignTemplateUtils() {
    }

    public static BannerRenderSpec parseDesignTemplate(JSONObject design, LinkedHashMap textOverrides) {
        return TemplateParserKt.parseDesignTemplate(design, textOverrides);
    }
}
