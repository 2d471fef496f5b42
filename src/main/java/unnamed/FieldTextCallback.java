/*
 * A banner-maker text field (kind 4): every edit is stored as the template text under the field's
 * key, the preview is redrawn and the form's enabled states follow.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class FieldTextCallback implements Callback {
    public final int kind;
    public final BannerMakerActivity activity;
    public final String key;

    public FieldTextCallback(int kind, BannerMakerActivity activity, String key) {
        this.kind = kind;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final Object invoke(Object text) {
        BannerMakerActivity activity = this.activity;
        if (activity.templateMetadata == null) {
            activity.templateMetadata = new JSONObject();
        }
        try {
            JSONObject texts = activity.templateMetadata.optJSONObject("texts");
            if (texts == null) {
                texts = new JSONObject();
                activity.templateMetadata.put("texts", texts);
            }
            texts.put(this.key, text == null ? "" : text.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (activity.canvas != null) {
            activity.canvas.invalidate();
        }
        AdHelper.updateEnabledStates(activity);
        return UnitValue.INSTANCE;
    }
}
