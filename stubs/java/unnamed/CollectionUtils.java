/*
 * Replaces Kotlin runtime helpers under the name the callers use (CollectionsKt: listOf, toList, toSet etc). Each
 * method does what the Kotlin standard library function does, handing on to kotlin-stdlib where
 * it has the function.
 */
package unnamed;

/**
 * Most methods hand straight on to kotlin.collections.CollectionsKt or to CollectionSupport; the
 * last three read a category's JSON, which Kotlin's collections have no counterpart for.
 */
public class CollectionUtils {
    public CollectionUtils() {
    }

    public static java.util.Collection asCollection(Iterable<?> items) {
        return items instanceof java.util.Collection ? (java.util.Collection) items : kotlin.collections.CollectionsKt.toList(items);
    }

    public static <T> Iterable<T> asIterable(Object items) {
        return items instanceof Object[] ? kotlin.collections.ArraysKt.asIterable((T[]) items) : (Iterable<T>) items;
    }

    public static java.util.ArrayList chunked(Iterable<?> items, int size) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.chunked(items, size);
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

    /** sortedWith under the name NavigationHelper calls: its MultiComparator 9 puts a linked banner first. */
    public static java.util.List filter(Iterable<?> items, java.util.Comparator comparator) {
        return sortedWith(items, comparator);
    }

    public static <T> java.util.ArrayList<T> filterNotNull(Object items) {
        return CollectionSupport.filterNotNull(items);
    }

    /** The first item, or null when there is none (CityStatsStep falls back on null): firstOrNull. */
    public static Object first(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    public static Object firstElement(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.first(items);
    }

    public static Object firstOrNull(Iterable<?> items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }

    /**
     * The index comes before the list here, the reverse of Kotlin's static
     * CollectionsKt.getOrNull(list, index); a negative or too large index gives null.
     */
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

    /**
     * App logic: the ceremony types an ad category lists (its "ceremony_types", "types" or
     * "phases" array), each as a CategoryItem of its id, title and JSON; empty without a category.
     */
    public static java.util.List<CategoryItem> ceremonyTypes(CategoryItem category) {
        // Only the first of the three keys found in the category's JSON is read, even when a later
        // key also holds an array; elements that are not objects are skipped, a missing id becomes
        // 0, and the title falls back to name, then label, then the empty string only when the
        // earlier key is absent or null.
        java.util.ArrayList<CategoryItem> types = new java.util.ArrayList<>();
        org.json.JSONArray array = null;
        for (String key : new String[]{"ceremony_types", "types", "phases"}) {
            if (category != null && (array = category.data.optJSONArray(key)) != null) break;
        }
        for (int i = 0; array != null && i < array.length(); i++) {
            org.json.JSONObject type = array.optJSONObject(i);
            if (type != null) {
                String title = type.optString("title", type.optString("name", type.optString("label", "")));
                types.add(new CategoryItem(type.optInt("id"), title, type));
            }
        }
        return types;
    }

    /**
     * App logic: the first of keys that the ceremony type sets to a yes/no value (in its
     * "visibility" object, else in its JSON), or null when none does.
     */
    public static Boolean firstFlag(CategoryItem item, java.util.List<String> keys) {
        // Keys are tried in order and, for each key, visibility before the item's own JSON; with
        // keys [a, b], visibility {b: true} and data {a: "no"}, key a is found in data first and
        // the answer is false. A number counts as true unless it is 0, and text other than
        // true/1/yes or false/0/no is passed over.
        if (item == null) return null;
        org.json.JSONObject visibility = item.data.optJSONObject("visibility");
        for (String key : keys) {
            for (org.json.JSONObject source : new org.json.JSONObject[]{visibility, item.data}) {
                Object value = source == null ? null : source.opt(key);
                if (value instanceof Boolean) return (Boolean) value;
                if (value instanceof Number) return ((Number) value).intValue() != 0;
                String text = value == null ? "" : value.toString().trim().toLowerCase(java.util.Locale.ROOT);
                if (text.equals("true") || text.equals("1") || text.equals("yes")) return Boolean.TRUE;
                if (text.equals("false") || text.equals("0") || text.equals("no")) return Boolean.FALSE;
            }
        }
        return null;
    }

    /**
     * App logic: whether the ceremony is a funeral (burial procession), by the type's title or
     * the ceremony's type name; a funeral has neither an end time nor a separate women's venue.
     */
    public static boolean matchesType(CategoryItem item, String typeName) {
        String text = (item == null ? "" : item.title) + " " + (typeName == null ? "" : typeName);
        return text.contains("\u062a\u0634\u06cc\u06cc\u0639") || text.contains("\u062e\u0627\u06a9\u0633\u067e\u0627\u0631\u06cc")
                || (item != null && "funeral".equalsIgnoreCase(item.data.optString("type")));
    }
}
