/*
 * Replaces Compose's MutableVector used as a stack of nodes: a growable array with a size; add
 * pushes (and answers true), removeAt takes an element out.
 */
package unnamed;

import java.util.Arrays;

public class NodeStack {
    public Object[] content;
    public int size;

    public NodeStack() {
        this(new Object[16]);
    }

    public NodeStack(Object[] content) {
        this.content = content;
    }

    public boolean add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, Math.max(16, this.content.length * 2));
        }
        this.content[this.size++] = element;
        return true;
    }

    public Object removeAt(int index) {
        Object removed = this.content[index];
        System.arraycopy(this.content, index + 1, this.content, index, this.size - index - 1);
        this.content[--this.size] = null;
        return removed;
    }
}
