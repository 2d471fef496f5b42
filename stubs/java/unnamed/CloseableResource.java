/*
 * Plain stand-in: replaces datatransport closeable event store (SQLiteEventStore) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class CloseableResource {

    public void close() {
    }
}
