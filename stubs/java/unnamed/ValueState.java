/*
 * Replaces Compose's StaticValueHolder: the fixed value of a static composition local. It also
 * answers as a state source, with no flow and nothing to run, since the value never changes.
 */
package unnamed;

public class ValueState implements StateSource {
    public final Object value;

    public ValueState(Object value) {
        this.value = value;
    }

    @Override
    public SuspendStep getFlow() {
        return null;
    }

    @Override
    public Object execute(BinaryFunction command, IndexedNode continuation) {
        return null;
    }
}
