/*
 * Replaces Kotlin runtime helpers under the name the callers use (builds/returns read-only set from SetBuilder (buildSet finish)). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class GradientDrawableHelper {
    public GradientDrawableHelper() {
    }

    /** A scope set as it is: the callers read its backing map. */
    public static HashMapKeySet ensureNonEmpty(HashMapKeySet set) {
        return set;
    }

    public static java.util.Set ensureNonEmpty(java.util.Set set) {
        return set.isEmpty() ? java.util.Collections.emptySet() : java.util.Collections.unmodifiableSet(set);
    }
}
