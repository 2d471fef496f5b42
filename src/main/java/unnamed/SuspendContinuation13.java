/*
 * Holds the locals and resume state for one suspended run of FloatHolder.execute, and re-enters
 * that method with itself when resumed.
 */
package unnamed;

public final class SuspendContinuation13 extends ScopedComponent {
    public float progress;
    public Object result;
    public final FloatHolder owner;
    public int labelBits;
    public ActionSupplier collector;
    public LambdaMarker state;

    public SuspendContinuation13(FloatHolder owner, ScopedComponent completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The top bit is set before re-entering execute with this same object and null for the
        // other arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
