/*
 * Set difference and union helpers that return a LinkedHashSet keeping the first set's iteration
 * order. An iterable that is not a Collection is first turned into one, so that size and
 * membership checks work.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperationsKt {
    public static Set subtract(Set set, Iterable iterable) {
        Collection collection;

        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
        } else {
            collection = CollectionUtils.asCollection(iterable);
        }

        // When nothing is subtracted, the result comes from CollectionUtils.toSet of the set
        // instead of a newly filtered LinkedHashSet.
        boolean isEmpty = collection.isEmpty();
        Iterable elements = set;
        if (isEmpty) {
            return CollectionUtils.toSet((Iterable) elements);
        }

        // A Set argument is probed element by element with contains. Any other collection is
        // removed from a copy with removeAll. For example, {1,2,3} minus [2,2] gives {1,3}.
        if (collection instanceof Set) {
            var result = new LinkedHashSet();

            for (Object element : (Iterable) elements) {
                if (!collection.contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }

        LinkedHashSet result = new LinkedHashSet((Collection) elements);
        result.removeAll(collection);
        return result;
    }

    public static LinkedHashSet union(Set s, Iterable iterable) {
        Integer size;

        Collection collection;
        if (iterable instanceof Collection) {
            collection = (Collection) iterable;
            size = Integer.valueOf(collection.size());
        } else {
            size = null;
        }

        int i;
        if (size != null) {
            int intValue = size.intValue();
            // The capacity estimate is the sum of both sizes when the iterable's size is known,
            // and twice the set size otherwise. For example, sizes 3 and 5 give 8 before
            // capacityFor adjusts it. The set's elements go in first, so they keep their order,
            // and repeated elements from the iterable are not added again.
            i = s.size() + intValue;
        } else {
            i = s.size() * 2;
        }

        int initialCapacity = CapacityUtils.capacityFor(i);
        LinkedHashSet result = new LinkedHashSet(initialCapacity);

        Iterable elements = s;
        result.addAll((Collection) elements);
        CollectionAdder.addAllTo(iterable, (Collection) result);
        return result;
    }

}
