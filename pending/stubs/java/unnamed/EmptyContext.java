/*
 * Replaces the renamed kotlin.coroutines.EmptyCoroutineContext: the context with no elements. It
 * is also an empty kotlin.coroutines.CoroutineContext, as the .kt callers use it.
 */
package unnamed;

import java.io.Serializable;

public class EmptyContext implements CoroutineContext2, kotlin.coroutines.CoroutineContext, Serializable {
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
    public final <E extends kotlin.coroutines.CoroutineContext.Element> E get(kotlin.coroutines.CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    public final <R> R fold(R initial,
            kotlin.jvm.functions.Function2<? super R, ? super kotlin.coroutines.CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext context) {
        return context;
    }

    @Override
    public final kotlin.coroutines.CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key<?> key) {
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
