/*
 * A banner-maker text field (kind 4): every edit goes to the text handler SwitchTask 4 (stored as
 * the template text under the field's key, a cart banner's design marked changed when it differs,
 * the preview redrawn, the texts saved), then the form's enabled states follow.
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
        new SwitchTask(4, this.activity, this.key).dispatch(text == null ? "" : text.toString());
        AdHelper.updateEnabledStates(this.activity);
        return UnitValue.INSTANCE;
    }
}
