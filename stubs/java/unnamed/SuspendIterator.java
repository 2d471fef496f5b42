/*
 * Replaces the continuation side of Kotlin's sequence builder iterator (SequenceBuilderIterator):
 * the context it runs in (snapshot) and how it is resumed with a result (restore).
 */
package unnamed;

public interface SuspendIterator {
    CoroutineContext2 snapshot();

    void restore(Object result);
}
