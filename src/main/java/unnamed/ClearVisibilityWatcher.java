/*
 * Banner-maker text fields (kind 1): after each edit the field's clear button and placeholder
 * follow whether the field has text.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class ClearVisibilityWatcher implements Callback {
    public final EditTextField field;
    public final IconButton clearAction;
    public final BannerMakerActivity activity;
    public final int kind;

    public ClearVisibilityWatcher(EditTextField field, IconButton clearAction, BannerMakerActivity activity, int kind) {
        this.field = field;
        this.clearAction = clearAction;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        AdHelper.updatePlaceholderVisibility(this.field, this.clearAction, this.activity);
        return UnitValue.INSTANCE;
    }
}
