/*
 * Replaces Kotlin's collection extension facade (kotlin.collections.CollectionsKt, _Collections.kt)
 * under the name the callers use: joinToString, sorted, sortedWith, take, toList, toMutableSet,
 * toSet, chunked, contains, firstOrNull and getOrNull, handed on to kotlin-stdlib.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class iy {
    private iy() {
    }

    /** joinToString$default: mask bits 1..5 leave prefix, postfix, limit, truncated and transform at their defaults. */
    @SuppressWarnings("unchecked")
    public static String u0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
            (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    @SuppressWarnings("unchecked")
    public static List A0(Iterable items) {
        return CollectionsKt.sorted((Iterable<Comparable<Object>>) items);
    }

    @SuppressWarnings("unchecked")
    public static List B0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List C0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static List F0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set H0(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    public static Set I0(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static ArrayList i0(Iterable items, int size) {
        return new ArrayList<>(CollectionsKt.chunked(items, size));
    }

    public static boolean j0(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    public static Object p0(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object q0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }
}
