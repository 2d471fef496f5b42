/*
 * Result of the digital obituary bootstrap request (kind 0): keeps the catalog (templates, poems,
 * relations, categories, genders...) in the controller, picks the first template when none was
 * chosen, and redraws the ad maker; on an error the message is kept in searchText, which the
 * retry screen shows.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BootstrapCallback implements Callback {
    public final DigitalObituaryController controller;
    public final int kind;

    public BootstrapCallback(DigitalObituaryController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    public final Object invoke(Object result) {
        DigitalObituaryController c = this.controller;
        c.bootstrapping = false;
        if (c.destroyed || c.activity.isFinishing() || c.activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        if (result instanceof OkResult && ((OkResult) result).data instanceof JSONObject) {
            JSONObject data = (JSONObject) ((OkResult) result).data;
            c.dataJson = data;
            c.searchText = "";
            if (c.findTemplate() == null) {
                JSONArray templates = data.optJSONArray("templates");
                JSONObject first = templates != null ? templates.optJSONObject(0) : null;
                c.templateId = first != null ? first.optInt("id", 0) : 0;
            }
            c.saveState();
        } else {
            String message = result instanceof ApiError ? ((ApiError) result).message : null;
            c.searchText = StringUtils.isBlank(message) ? "دریافت اطلاعات اعلامیه دیجیتال انجام نشد." : message;
        }
        AdMakerHelpers2.renderAdMaker(c.activity);
        if (c.dataJson != null) {
            c.scheduleRefresh();
        }
        return UnitValue.INSTANCE;
    }

    public final Object apply(Object result) {
        return invoke(result);
    }
}
