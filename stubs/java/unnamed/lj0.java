/*
 * Replaces Kotlin's EmptySet holder under the name the callers use: d is the shared empty set.
 */
package unnamed;

import java.util.Set;

public final class lj0 {
    public static final Set d = EmptySet.INSTANCE;

    private lj0() {
    }
}
