/*
 * Replaces a renamed R8-merged kotlinx suspend lambda (kind selects the body; only kind 17 is
 * constructed): kind 17 runs block with the coroutine scope and completes deferred with its value,
 * or completes it exceptionally when the block fails.
 */
package unnamed;

public final class k extends ud2 implements ss0 {
    public final int kind;
    public final m31 deferred;
    public final ss0 block;
    public Object argument;
    private int label;

    public k(m31 deferred, ss0 block, e50 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.deferred = deferred;
        this.block = block;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((k) o((e50) obj2, obj)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final e50 o(e50 completion, Object obj) {
        k copy = new k(deferred, block, completion, kind);
        copy.argument = obj;
        return copy;
    }

    @Override
    public final Object q(Object obj) {
        Object value;
        try {
            if (label == 0) {
                n11.S(obj);
                label = 1;
                value = block.g(argument, this);
                if (SuspendMarker.isSuspended(value)) {
                    return value;
                }
            } else {
                n11.S(obj);
                value = obj;
            }
        } catch (Throwable e) {
            deferred.completeExceptionally(e);
            return kotlin.Unit.INSTANCE;
        }
        deferred.W(value);
        return kotlin.Unit.INSTANCE;
    }
}
