/*
 * A four-argument callback that tells the platform AutofillManager a virtual view was entered. It
 * passes the request's structure, the stored virtual id and a rectangle built from the arguments.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillEnteredCallback extends Lambda implements QuadFunction {

    public final int virtualId;

    public final AutofillFieldRequest request;

    public AutofillEnteredCallback(AutofillFieldRequest aft, int i) {
        super(4);
        this.request = aft;
        this.virtualId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AutofillFieldRequest aft = this.request;
        PayloadAdapter owner = aft.owner;
        ((AutofillManager) owner.target).notifyViewEntered(aft.structure, virtualId, new Rect(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Number) obj3).intValue(), ((Number) obj4).intValue()));
        return Unit.INSTANCE;
    }
}
