/*
 * GEN stand-in for ImmutableItems
 */
package unnamed;

public class ImmutableItems {
    public static ItemIterator EMPTY_ITERATOR;

    public ItemIterator listIterator(int p0) {
        return null;
    }
}
