/*
 * Replaces Compose's MutableVector as PointerInputNode uses it: a growable array (items) with a
 * count.
 */
package unnamed;

import java.util.Arrays;

public class ObjectVector {
    public Object[] items;
    public int count;

    public ObjectVector() {
        this(new Object[16]);
    }

    public ObjectVector(Object[] items) {
        this.items = items;
    }

    public void add(Object element) {
        if (this.count == this.items.length) {
            this.items = Arrays.copyOf(this.items, Math.max(16, this.items.length * 2));
        }
        this.items[this.count++] = element;
    }
}
