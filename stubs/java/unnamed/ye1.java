/*
 * Replaces androidx.collection's MutableIntList (renamed library code): a growable list of ints.
 * a is the backing array, b the size; a(v) adds, b(i) reads, c(i) removes at an index and d(i, v)
 * sets (returning the old value).
 */
package unnamed;

import java.util.Arrays;

public class ye1 {
    public int[] a;
    public int b;

    public ye1() {
        this(16);
    }

    public ye1(int capacity) {
        a = new int[Math.max(capacity, 0)];
    }

    public boolean a(int value) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(b * 3 / 2, b + 1));
        }
        a[b++] = value;
        return true;
    }

    public int b(int index) {
        check(index);
        return a[index];
    }

    public int c(int index) {
        check(index);
        int old = a[index];
        System.arraycopy(a, index + 1, a, index, b - index - 1);
        b--;
        return old;
    }

    public int d(int index, int value) {
        check(index);
        int old = a[index];
        a[index] = value;
        return old;
    }

    private void check(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
    }
}
