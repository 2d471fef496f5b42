/*
 * Replaces Kotlin's set operators (kotlin.collections.SetsKt, minus and plus of a set and an
 * iterable) under the name the callers use; both return a new insertion-ordered set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class e72 {
    private e72() {
    }

    /** minus: the elements of set that elements does not hold. */
    public static Set Z(Set set, Iterable elements) {
        LinkedHashSet<Object> result = new LinkedHashSet<>(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }

    /** plus: the elements of set followed by those of elements. */
    public static Set a0(Set set, Iterable elements) {
        LinkedHashSet<Object> result = new LinkedHashSet<>(set);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }
}
