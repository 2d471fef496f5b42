/*
 * Replaces Compose's MutableVector of layout nodes and pointer chains: a growable array (items)
 * whose size is kept in both size and count, as its callers read either.
 */
package unnamed;

import java.util.Arrays;

public class NodeList {
    public Object[] items = new Object[16];
    public int size;
    public int count;

    public void clear() {
        Arrays.fill(this.items, 0, this.size, null);
        this.size = 0;
        this.count = 0;
    }

    public boolean isNotEmpty() {
        return this.size != 0;
    }

    public void add(Object element) {
        if (this.size == this.items.length) {
            this.items = Arrays.copyOf(this.items, this.items.length * 2);
        }
        this.items[this.size++] = element;
        this.count = this.size;
    }

    public Object get(int index) {
        return this.items[index];
    }

    public Object removeAt(int index) {
        Object removed = this.items[index];
        System.arraycopy(this.items, index + 1, this.items, index, this.size - index - 1);
        this.items[--this.size] = null;
        this.count = this.size;
        return removed;
    }
}
