/*
 * A Key3 that carries one long sequence value set when it is created.
 */
package unnamed;

public final class ItemIdKey extends Key3 {
    public final long sequence;

    public ItemIdKey(long j) {
        this.sequence = j;
    }
}
