/*
 * Three shared pools, each with its own ItemVector of slots that starts on an array of 16
 * PooledItem entries.
 */
package unnamed;

public final class BufferPool {
   public static final BufferPool PRIMARY = new BufferPool();
   public static final BufferPool SECONDARY = new BufferPool();
   public static final BufferPool TERTIARY = new BufferPool();

   public final ItemVector slots = new ItemVector(new PooledItem[16]);
}
