/*
 * Replaces datastore's InitializerApi (renamed): a runs one update (transform of the current data)
 * before the store is first read.
 */
package unnamed;

public interface x80 {
    Object a(BinaryFunction transform);
}
