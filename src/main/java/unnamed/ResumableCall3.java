/*
 * Continuation frame for a suspending call of CoroutineOwner. invokeSuspend saves the resumed
 * result, sets the sign bit of flags to mark the resumption, and calls CoroutineOwner.resume again
 * with this frame.
 */
package unnamed;

import java.io.FileInputStream;

public final class ResumableCall3 extends BaseContinuation {
    public Object result;
    public final CoroutineOwner owner;
    public int flags;
    public FileInputStream stream;
    public Object value;

    public ResumableCall3(CoroutineOwner coroutineOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = coroutineOwner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return CoroutineOwner.resume(this.owner, this);
    }
}
