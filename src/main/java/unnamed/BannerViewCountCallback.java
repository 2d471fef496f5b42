/*
 * Result callback of the banner view count request: the count is fire-and-forget, so whatever
 * the server answers is ignored. kind is the R8 merge tag of the original lambda (29).
 */
package unnamed;

import kotlin.Unit;

public final class BannerViewCountCallback implements os0 {
    public final int kind;

    public BannerViewCountCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return Unit.INSTANCE;
    }
}
