/*
 * Replaces Kotlin runtime helpers under the name the callers use (CollectionsKt: listOf, toList, toSet etc). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

public class CollectionUtils {
    public CollectionUtils() {
    }

    public static java.util.Collection asCollection(Iterable<?> items) {
        return items instanceof java.util.Collection ? (java.util.Collection) items : kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> Iterable<T> asIterable(Object items) {
        return items instanceof Object[] ? kotlin.collections.ArraysKt.asIterable((T[]) items) : (Iterable<T>) items;
    }

    public static <T> java.util.List<java.util.List<T>> chunked(Iterable<? extends T> items, int size) {
        return (java.util.List) kotlin.collections.CollectionsKt.chunked(items, size);
    }

    public static java.util.ArrayList concatLists(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }

    public static boolean contains(Iterable<?> items, Object element) {
        return kotlin.collections.CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static boolean containsItem(Iterable<?> items, Object element) {
        return kotlin.collections.CollectionsKt.contains((Iterable<Object>) items, element);
    }

    public static <T> java.util.List<T> copyOf(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> java.util.List<T> distinct(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> java.util.List<T> distinctOf(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static <T> java.util.List<T> distinctValues(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.distinct(items);
    }

    public static java.util.List filter(Iterable<?> items, Object predicate) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<>();
        for (Object item : items) {
            if (Boolean.TRUE.equals(FunctionDispatch.invoke1(predicate, item))) {
                out.add(item);
            }
        }
        return out;
    }

    public static <T> java.util.ArrayList<T> filterNotNull(Object items) {
        return CollectionSupport.filterNotNull(items);
    }

    public static Object first(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object firstElement(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object firstOrNull(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static Object getOrNull(int index, java.util.List<?> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static boolean intersects(Iterable<?> items, java.util.Collection<?> other) {
        for (Object item : items) {
            if (other.contains(item)) {
                return true;
            }
        }
        return false;
    }

    public static String join(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(items, separator, prefix, postfix, transform);
    }

    /** Kotlin joinTo(sb, "\n") as the text re-indenting callers (trimIndent/trimMargin) use it: lines joined with newlines. */
    public static StringBuilder joinTo(Iterable<?> items, StringBuilder sb) {
        sb.append(CollectionSupport.joinToString(items, "\n", null, null, null));
        return sb;
    }

    public static String joinToString(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int defaultsMask) {
        return CollectionSupport.joinToString(items, separator, prefix, postfix, transform);
    }

    public static Object last(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.last(items);
    }

    public static Object lastOrNull(Iterable<?> items) {
        return items instanceof java.util.List ? kotlin.collections.CollectionsKt.lastOrNull((java.util.List<?>) items) : kotlin.collections.CollectionsKt.lastOrNull(items);
    }

    public static <T> java.util.List<T> limit(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static <T> java.util.List<T> listOf(T... elements) {
        return CollectionSupport.listOf(elements);
    }

    public static java.util.ArrayList merge(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }

    public static java.util.ArrayList plus(Object items, Object elements) {
        return CollectionSupport.plus(items, elements);
    }

    public static Object single(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.single(items);
    }

    public static Object singleOrNull(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.singleOrNull(items);
    }

    public static int sizeOf(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return items instanceof java.util.Collection ? ((java.util.Collection<?>) items).size() : 10;
    }

    public static java.util.List sorted(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static <T> java.util.List<T> sorted(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static java.util.List sortedCopy(Iterable items) {
        return kotlin.collections.CollectionsKt.sorted(items);
    }

    public static <T> java.util.List<T> sortedWith(Iterable<? extends T> items, java.util.Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> java.util.List<T> take(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static <T> java.util.List<T> takeFirst(Iterable<? extends T> items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    public static <C extends java.util.Collection> C toCollection(Iterable<?> items, C destination) {
        for (Object item : items) {
            destination.add(item);
        }
        return destination;
    }

    public static <T> java.util.Set<T> toLinkedSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    public static <T> java.util.List<T> toList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> java.util.List<T> toMutableList(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toMutableList(items);
    }

    public static <T> java.util.Set<T> toSet(Iterable<? extends T> items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static <T> java.util.List<T> unmodifiable(java.util.List<? extends T> list) {
        return java.util.Collections.unmodifiableList(list);
    }
}
