/*
 * Binds a compose view to its autofill identity when constructed. The constructor marks the view
 * as important for autofill and obtains its AutofillId through a SyncLock holder. It throws
 * IllegalStateException with "Required value was null." when no id is available, so every
 * constructed instance has a non-null autofillId.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillId;

public final class AutofillFieldRequest extends RequestBase {
    public final PayloadAdapter owner;
    public final AutofillSession session;
    public final ComposeView structure;
    public final RequestContext requestContext;
    public final String tag;
    public final AutofillId autofillId;
    public final Accumulator accumulator;
    /**
     * Starts false and is not set by the constructor.
     */
    public boolean finished;

    public AutofillFieldRequest(PayloadAdapter owner, AutofillSession session, ComposeView structure, RequestContext requestContext, String tag) {
        this.owner = owner;
        this.session = session;
        this.structure = structure;
        this.requestContext = requestContext;
        this.tag = tag;
        new Rect();
        ViewCompatHelper.markImportantForAutofill(structure);
        SyncLock holder = AppHelpers2.createAutofillId(structure);
        AutofillId id = null;
        if (holder != null) {
            id = (AutofillId) holder.lock;
        }

        if (id == null) {
            throw CommonHelpers.illegalState("Required value was null.");
        }

        this.autofillId = id;
        this.accumulator = new Accumulator();
    }
}
