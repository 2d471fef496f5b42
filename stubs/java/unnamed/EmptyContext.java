/*
 * Replaces the renamed kotlin.coroutines.EmptyCoroutineContext: the context with no elements.
 */
package unnamed;

import java.io.Serializable;

public class EmptyContext implements ContinuationContext, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    protected EmptyContext() {
    }

    @Override
    public final <E extends CoroutineElement> E get(ScrollListener key) {
        return null;
    }

    @Override
    public final Object fold(Object initial, BinaryFunction operation) {
        return initial;
    }

    /**
     * Kotlin's CoroutineContext has no fold taking the operation first; this extra overload also
     * just returns initial.
     */
    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return initial;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 context) {
        return context;
    }

    @Override
    public final CoroutineContext2 minusKey(ScrollListener key) {
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
