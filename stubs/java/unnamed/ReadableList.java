/*
 * Replaces Kotlin's AbstractList as the read-only list a cursor iterator walks: size() and
 * get(index), with the rest of the read-only List from IndexedList.
 */
package unnamed;

public abstract class ReadableList extends IndexedList {
    protected ReadableList() {
    }
}
