/*
 * A banner-maker text field (kind 4): every edit is stored as the template text under the field's
 * key, the preview is redrawn and the form's enabled states follow.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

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
        // The text map is what is saved and sent; the preview draws the text at once.
        String value = text == null ? "" : text.toString();
        activity.texts.put(this.key, value);
        activity.canvas().putText(this.key, value);
        AdHelper.updateEnabledStates(activity);
        return UnitValue.INSTANCE;
    }
}
