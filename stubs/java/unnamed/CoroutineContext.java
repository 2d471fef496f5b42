/*
 * Replaces the renamed kotlin.coroutines.CoroutineContext: an indexed set of elements, each found
 * by its key. Both fold argument orders occur among the renamed callers, so both are declared.
 * CoroutineContext2 is the same contract under its other renamed name; s50 is a third, joined
 * here (every s50 is one of these).
 */
package unnamed;

public interface CoroutineContext extends s50 {
    /** s50's names (the other renamed CoroutineContext): the element under a key, and plus. */
    @Override
    default q50 x(Object key) {
        return key instanceof ScrollListener ? (q50) get((ScrollListener) key) : null;
    }

    @Override
    default s50 w(s50 context) {
        return plus((CoroutineContext) context);
    }

    <E extends CoroutineElement> E get(ScrollListener key);

    Object fold(Object initial, BinaryFunction operation);

    Object fold(BinaryFunction operation, Object initial);

    CoroutineContext2 plus(CoroutineContext2 context);

    default CoroutineContext2 plus(CoroutineContext context) {
        return plus((CoroutineContext2) context);
    }

    CoroutineContext2 minusKey(ScrollListener key);

    /** fold under the name the thread-context helpers use. */
    default Object getKeyValue(BinaryFunction operation, Object initial) {
        return fold(initial, operation);
    }

    /** get under the name some renamed callers use. */
    default <E extends CoroutineElement> E find(ScrollListener key) {
        return get(key);
    }
}
