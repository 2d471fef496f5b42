/*
 * Replaces renamed kotlin-stdlib and kotlinx.coroutines top-level helpers merged by R8: a is
 * MutableStateFlow(value), H is listOfNotNull(element).
 */
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class n51 {
    private n51() {
    }

    public static MutableStateFlow<Object> a(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> List<T> H(T element) {
        return kotlin.collections.CollectionsKt.listOfNotNull(element);
    }
}
