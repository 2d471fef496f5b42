/*
 * GEN stand-in for ArrayItems
 */
package unnamed;

import java.util.List;

public class ArrayItems {
    public static ArrayItems EMPTY;

    public ArrayItems(int p0, Object[] p1) {
    }

    protected ArrayItems() {
    }

    public boolean isEmpty() {
        return false;
    }

    public List toList() {
        return null;
    }
}
