/*
 * Shared bodies for the renamed Kotlin collection, map and Result helpers (CollectionUtils,
 * ArrayUtil, MapUtils, ResultUtils, ...): list concatenation (plus), filterNotNull over arrays and
 * iterables, joinToString with Kotlin's defaults (", " separator, no prefix or postfix), mapOf
 * from pairs into an insertion-ordered map, and reading the failure out of a Result value.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class CollectionSupport {
    private CollectionSupport() {
    }

    /** Kotlin's Iterable.plus: items followed by elements (an Iterable, an array or one element). */
    public static ArrayList plus(Object items, Object elements) {
        ArrayList out = new ArrayList();
        addAll(out, items);
        // The choice is made on the runtime type of elements, whereas Kotlin picks the plus
        // overload at compile time, so here a single element that happens to be an Iterable,
        // sequence or Object array is spread into its items rather than added as one.
        if (elements instanceof Iterable || elements instanceof Object[] || elements instanceof kotlin.sequences.Sequence) {
            addAll(out, elements);
        } else {
            out.add(elements);
        }
        return out;
    }

    public static boolean addAll(Collection destination, Object elements) {
        if (elements == null) {
            throw new NullPointerException("elements");
        }
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        Iterator<?> it = iterator(elements);
        while (it.hasNext()) {
            changed |= destination.add(it.next());
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    public static Iterator<Object> iterator(Object items) {
        if (items instanceof Iterable) {
            return ((Iterable<Object>) items).iterator();
        }
        if (items instanceof Object[]) {
            return Arrays.asList((Object[]) items).iterator();
        }
        if (items instanceof kotlin.sequences.Sequence) {
            return ((kotlin.sequences.Sequence<Object>) items).iterator();
        }
        if (items instanceof Iterator) {
            return (Iterator<Object>) items;
        }
        if (items != null && items.getClass().isArray()) {
            int n = java.lang.reflect.Array.getLength(items);
            ArrayList<Object> boxed = new ArrayList<>(n);
            for (int i = 0; i < n; i++) {
                boxed.add(java.lang.reflect.Array.get(items, i));
            }
            return boxed.iterator();
        }
        throw new IllegalArgumentException("Not iterable: " + items);
    }

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> filterNotNull(Object items) {
        ArrayList<T> out = new ArrayList<>();
        Iterator<Object> it = iterator(items);
        while (it.hasNext()) {
            Object item = it.next();
            if (item != null) {
                out.add((T) item);
            }
        }
        return out;
    }

    /** Kotlin's joinToString with limit -1: null separator means ", ", null prefix/postfix "". */
    public static String joinToString(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix == null ? "" : prefix);
        int count = 0;
        Iterator<Object> it = iterator(items);
        while (it.hasNext()) {
            Object element = it.next();
            if (++count > 1) {
                sb.append(separator == null ? ", " : separator);
            }
            if (transform != null) {
                sb.append((CharSequence) FunctionDispatch.invoke1(transform, element));
            } else if (element == null || element instanceof CharSequence) {
                sb.append((CharSequence) element);
            } else if (element instanceof Character) {
                sb.append(((Character) element).charValue());
            } else {
                sb.append(element);
            }
        }
        sb.append(postfix == null ? "" : postfix);
        return sb.toString();
    }

    /** Kotlin's listOf(vararg): empty list, a singleton, or a fixed-size list over the array. */
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        if (elements.length == 0) {
            return Collections.emptyList();
        }
        return Arrays.asList(elements);
    }

    public static boolean arrayContains(Object array, Object element) {
        // For an int[] any Number element is compared by intValue, so a Long of 4294967297 matches
        // 1; Kotlin's IntArray.contains takes only an Int.
        if (array instanceof int[]) {
            for (int v : (int[]) array) {
                if (element instanceof Number && v == ((Number) element).intValue()) {
                    return true;
                }
            }
            return false;
        }
        Iterator<Object> it = iterator(array);
        while (it.hasNext()) {
            Object v = it.next();
            if (v == null ? element == null : v.equals(element)) {
                return true;
            }
        }
        return false;
    }

    /** Kotlin's mapOf(vararg pairs) / toMap: later pairs replace earlier keys, order kept. */
    public static LinkedHashMap mapOf(Object... pairs) {
        // Unlike Kotlin's mapOf, no pairs still give a new mutable LinkedHashMap rather than the
        // shared empty map, and a pair that is not a kotlin.Pair is read through its first and
        // second fields by reflection, searched up the superclasses.
        LinkedHashMap map = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (Object pair : pairs) {
            map.put(first(pair), second(pair));
        }
        return map;
    }

    public static Object first(Object pair) {
        if (pair instanceof kotlin.Pair) {
            return ((kotlin.Pair<?, ?>) pair).getFirst();
        }
        return field(pair, "first");
    }

    public static Object second(Object pair) {
        if (pair instanceof kotlin.Pair) {
            return ((kotlin.Pair<?, ?>) pair).getSecond();
        }
        return field(pair, "second");
    }

    private static Object field(Object pair, String name) {
        for (Class<?> c = pair.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(pair);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Not a pair: " + pair);
    }

    /** The failure held by a Result value (this app's Result.Failure classes or Kotlin's own). */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ResultFailure) {
            return ((ResultFailure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
