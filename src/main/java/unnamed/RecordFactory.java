/*
 * Creates long-keyed entries from a cursor and context, and recycles them by key.
 */
package unnamed;

public interface RecordFactory {
   Entry createEntry(long key, Cursor2 cursor, CoroutineContext2 context);

   void recycleEntry(long key, ts continuation);
}
