/*
 * Replaces the renamed kotlin.coroutines.CoroutineContext.Element: a context holding just itself
 * under its key.
 */
package unnamed;

public interface CoroutineElement extends CoroutineContext2, q50 {
    ScrollListener getKey();

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineElement> E get(ScrollListener key) {
        // Keys match by identity in this stub, unlike Kotlin's Element.get and minusKey, which
        // compare keys with equals.
        return getKey() == key ? (E) this : null;
    }

    @Override
    default Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext2 minusKey(ScrollListener key) {
        return getKey() == key ? EmptyContext.INSTANCE : this;
    }

    @Override
    default CoroutineContext2 plus(CoroutineContext2 context) {
        return ContextUtils.combine(this, context);
    }
}
