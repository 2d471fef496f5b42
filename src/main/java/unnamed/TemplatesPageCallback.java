/*
 * Answer for the templates of one banner category: the templates are collected (each once), the
 * next category of the group is requested, and after the last one the collected templates (or
 * the first error) go to TemplateLoader.onTemplatesLoaded.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each callback handles one step of a chain, with every step sharing the same collected list,
 * categoryIds and requestId; a step either starts the next category's request or ends the chain
 * with one call to TemplateLoader.onTemplatesLoaded.
 */
public final class TemplatesPageCallback implements Callback {
    public final int index;
    public final int categoryId;
    public final long requestId;
    public final BannerMakerActivity activity;
    public final ArrayList collected;
    public final List categoryIds;

    public TemplatesPageCallback(int index, int categoryId, long requestId, BannerMakerActivity activity, ArrayList collected, List categoryIds) {
        this.index = index;
        this.categoryId = categoryId;
        this.requestId = requestId;
        this.activity = activity;
        this.collected = collected;
        this.categoryIds = categoryIds;
    }

    public final Object invoke(Object result) {
        // Any non-OK answer ends the chain at once, so the templates collected so far are not
        // passed on.
        if (!(result instanceof OkResult)) {
            TemplateLoader.onTemplatesLoaded(this.activity, this.requestId, this.categoryId, (ApiResult) result);
            return UnitValue.INSTANCE;
        }
        // Seen ids are rebuilt from collected on every page, so duplicates from earlier categories
        // are skipped too.
        Set<Integer> seen = new HashSet<>();
        for (Object item : this.collected) {
            seen.add(((JSONObject) item).optInt("id"));
        }
        for (JSONObject template : JsonHelpers.toObjectList(0, ((OkResult) result).data)) {
            int id = template.optInt("id");
            // An id of 0 or less (optInt gives 0 when it is missing) is always kept; for example,
            // with 5 collected, a page of 5, 7 and 0 adds 7 and 0.
            if (id <= 0 || seen.add(id)) {
                this.collected.add(template);
            }
        }
        // With three category ids, the step at index 2 is the last one.
        if (this.index + 1 < this.categoryIds.size()) {
            TemplateLoader.loadTemplatesForCategory(this.categoryId, this.index + 1, this.requestId, this.activity, this.collected, this.categoryIds);
        } else {
            TemplateLoader.onTemplatesLoaded(this.activity, this.requestId, this.categoryId, new OkResult(new JSONArray(this.collected), 200, 2));
        }
        return UnitValue.INSTANCE;
    }

    public final Object apply(Object result) {
        return invoke(result);
    }
}
