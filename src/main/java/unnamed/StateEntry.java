/*
 * Plain mutable record of an id, an owner, offsets, indexes and two lifecycle states. Both
 * field-setting constructors start state and pendingState at RESUMED.
 */
package unnamed;

public final class StateEntry {
    public int firstIndex;
    public int id;
    public boolean immediate;
    public int lastIndex;
    public int endOffset;
    public CallbackOwner owner;
    public LifecycleState pendingState;
    public LifecycleState state;
    public int startOffset;

    /**
     * Differs from the two-argument constructor only in setting immediate to true.
     */
    public StateEntry(int id, CallbackOwner owner, int marker) {
        super();
        this.id = id;
        this.owner = owner;
        this.immediate = true;
        this.state = LifecycleState.RESUMED;
        this.pendingState = this.state;
    }

    public StateEntry(int id, CallbackOwner owner) {
        super();
        this.id = id;
        this.owner = owner;
        this.immediate = false;
        this.state = LifecycleState.RESUMED;
        this.pendingState = this.state;
    }

    public StateEntry() {
    }
}
