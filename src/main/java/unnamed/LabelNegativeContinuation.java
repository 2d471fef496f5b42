/*
 * Answer of the banner categories request (kind 3): fills the category spinner, or shows the
 * failure; the handling is BannerCallback's categories case, which this hands the result to.
 */
package unnamed;

import ir.syromex.app.BannerMakerActivity;

public final class LabelNegativeContinuation implements Callback {
    public final BannerMakerActivity activity;
    public final long requestId;
    public final int kind;

    public LabelNegativeContinuation(BannerMakerActivity activity, long requestId, int kind) {
        this.activity = activity;
        this.requestId = requestId;
        this.kind = kind;
    }

    public final Object invoke(Object result) {
        return new BannerCallback(this.activity, this.requestId, this.kind).invoke(result);
    }

    public final Object apply(Object result) {
        return invoke(result);
    }
}
