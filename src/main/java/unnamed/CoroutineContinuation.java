/*
 * Saved state for a suspended call on owner; resumeWith stores the result, sets the sign bit of
 * _decision and re-enters RelayOwner.relay with this object.
 */
package unnamed;

public final class CoroutineContinuation extends ScopedComponent {
    public RelayOwner savedOwner;
    public ValueHolder savedValue;
    public Object _result;
    public int _decision;
    public final RelayOwner owner;

    public CoroutineContinuation(RelayOwner relayOwner, ScopedComponent scopedComponent) {
        super(scopedComponent);
        this.owner = relayOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        this._decision |= Integer.MIN_VALUE;
        return RelayOwner.relay(this.owner, this);
    }
}
