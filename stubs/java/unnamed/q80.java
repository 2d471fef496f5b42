/*
 * Replaces the renamed Kotlin CollectionsKt helpers (with a Bundle helper R8 merged into it):
 * listOf (F, E), arrayListOf (H), the list builder (o, j), the index-overflow failure (Z) and an
 * empty Bundle (k).
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class q80 {
    private q80() {
    }

    /** listOf(elements): a fixed-size list view of the array (taken as an array, as the Kotlin callers pass it). */
    public static <T> List<T> F(T[] elements) {
        return elements.length == 0 ? Collections.<T>emptyList() : Arrays.asList(elements);
    }

    /** listOf(element). */
    public static <T> List<T> E(T element) {
        return Collections.singletonList(element);
    }

    /** arrayListOf(elements). */
    @SafeVarargs
    public static <T> ArrayList<T> H(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** A new list builder (buildList). */
    public static z61 o() {
        return new z61();
    }

    /** The read-only list of a finished builder. */
    public static List j(z61 builder) {
        return builder.build();
    }

    public static void Z() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** An empty Bundle (bundleOf()). */
    public static Bundle k() {
        return new Bundle();
    }
}
