/*
 * Creates the sets of int arrays IntArraySets hands out: a set keyed by array identity, as int
 * arrays have no value equality.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class IntArraySetFactory {
    private IntArraySetFactory() {
    }

    public static Set<int[]> create() {
        return Collections.newSetFromMap(new IdentityHashMap<int[], Boolean>());
    }
}
