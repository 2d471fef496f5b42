/*
 * Replaces Compose's MutableVector of modifier nodes: a growable array (content) with a size.
 */
package unnamed;

import java.util.Arrays;

public class NodeVector {
    public Object[] content;
    public int size;

    public NodeVector() {
        this(new Object[16]);
    }

    public NodeVector(Object[] content) {
        this.content = content;
    }

    /**
     * Returns nothing here, unlike Compose's MutableVector.add, which answers true.
     */
    public void add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(16, this.content.length * 2));
        }
        this.content[this.size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.content[--this.size] = null;
        return removed;
    }
}
