/*
 * Stand-in for the shaded Guava array-backed ImmutableList of a package's signing
 * certificates (the first count elements).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public class ArrayItems extends ImmutableItems {
    public static final ArrayItems EMPTY = new ArrayItems(0, new Object[0]);

    public ArrayItems(int count, Object[] elements) {
        super(Arrays.asList(Arrays.copyOf(elements, count)));
    }
}
