/*
 * Replaces the renamed kotlinx MutableStateFlow implementation that view models keep their screen
 * state in. It hands on to kotlinx-coroutines' own MutableStateFlow, so Kotlin code can collect it
 * and Java code reads and writes value.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class MutableStateFlowImpl implements MutableStateFlow<Object> {
    public final MutableStateFlow<Object> flow;
    private final Object initial;

    public MutableStateFlowImpl(Object initialValue) {
        this.flow = StateFlowKt.MutableStateFlow(initialValue);
        this.initial = initialValue;
    }

    /** Puts the state back to the value it was created with (the screens do this in onCreate). */
    public void reset() {
        flow.setValue(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    /** Replaces the value with transform applied to it, retrying while it changes concurrently. */
    public final Object update(java.util.function.UnaryOperator<Object> transform) {
        while (true) {
            Object current = flow.getValue();
            Object next = transform.apply(current);
            if (flow.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "MutableStateFlow(" + flow.getValue() + ')';
    }
}
