/*
 * Replaces kotlinx.coroutines' MutableStateFlow(value) factory under the name PayloadAdapter uses;
 * the flow is kotlinx-coroutines' own (MutableStateFlowImpl hands on to it).
 */
package unnamed;

public final class StateFlows {
    private StateFlows() {
    }

    public static MutableStateFlowImpl create(Object value) {
        return new MutableStateFlowImpl(value);
    }
}
