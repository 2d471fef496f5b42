/*
 * Stand-in for Compose's DynamicValueHolder: a composition-local value kept in a mutable state.
 */
package unnamed;

public class DynamicStateSource implements StateSource {
    public ObservableValue state;
    public DynamicStateSource(ObservableValue state) {
        this.state = state;
    }

    @Override
    public Object execute(BinaryFunction command, IndexedNode continuation) {
        return null;
    }

    @Override
    public SuspendStep getFlow() {
        return null;
    }
}
