/*
 * GEN stand-in for ItemIterator
 */
package unnamed;

public class ItemIterator {

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        return null;
    }
}
