/*
 * Answer of the banner maker's cart item request (kind 1): applies the banner being edited
 * (category, template, ad, texts, recipients) to the form, keeping the values restored from the
 * saved state; the handling is SwitchTask's cart item case, which this hands the result to.
 */
package unnamed;

import android.os.Bundle;

import ir.syromex.app.BannerMakerActivity;

public final class LoadCallback implements Callback {
    public final int kind;
    public final BannerMakerActivity activity;
    public final Bundle restored;

    public LoadCallback(int kind, BannerMakerActivity activity, Bundle restored) {
        this.kind = kind;
        this.activity = activity;
        this.restored = restored;
    }

    public final Object invoke(Object result) {
        return new SwitchTask(this.kind, this.activity, this.restored).dispatch(result);
    }

    public final Object apply(Object result) {
        return invoke(result);
    }

    /** A request that failed outright goes the failure way of the result handling (not an OkResult). */
    public final Object onFailed(Throwable error) {
        return invoke(error);
    }
}
