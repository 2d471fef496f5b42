/*
 * Replaces Compose's MutableVector under its obfuscated name: a growable array (d) with a size
 * (f); b appends, j removes at an index and returns the element, i removes an element.
 */
package unnamed;

import java.util.Arrays;

public class uf1<T0> {
    public Object[] d;
    public int f;

    public uf1() {
        this.d = new Object[16];
    }

    public uf1(T0[] content) {
        this.d = content;
    }

    public void b(Object element) {
        if (this.f == this.d.length) {
            this.d = Arrays.copyOf(this.d, Math.max(16, this.d.length * 2));
        }
        this.d[this.f++] = element;
    }

    public Object j(int index) {
        Object removed = this.d[index];
        System.arraycopy(this.d, index + 1, this.d, index, this.f - index - 1);
        this.d[--this.f] = null;
        return removed;
    }

    public boolean i(Object element) {
        for (int k = 0; k < this.f; k++) {
            if (java.util.Objects.equals(this.d[k], element)) {
                j(k);
                return true;
            }
        }
        return false;
    }
}
