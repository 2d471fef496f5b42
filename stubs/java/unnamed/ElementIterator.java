/*
 * Replaces the iterator of Kotlin's Sequence as the callers type it (e.g. a job's children).
 */
package unnamed;

public interface ElementIterator extends java.util.Iterator<Object> {
}
