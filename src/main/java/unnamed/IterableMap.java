/*
 * Keeps a map as a doubly linked list of ActionTarget entries between head and tail, with key
 * lookup by linear scan. Every iterator it hands out is recorded in a weak registry. remove
 * notifies each live iterator of the departing entry before unlinking it, so iteration can go on
 * across removals. equals, hashCode and toString all walk the list through those same iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableMap implements Iterable {
    /**
     * Weak keys let an abandoned iterator be garbage-collected without explicit unregistering; the
     * Boolean values carry no meaning.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public ActionTarget head;
    public int size = 0;
    public ActionTarget tail;

    /**
     * Scans from head in O(n) and returns null when no key matches. Stored keys have equals called
     * on them, so they must be non-null.
     */
    public ActionTarget findEntry(Object key) {
        ActionTarget actionTarget = this.head;
        while (actionTarget != null && !actionTarget.key.equals(key)) {
            actionTarget = actionTarget.next;
        }
        return actionTarget;
    }

    public Object remove(Object key) {
        ActionTarget entry = findEntry(key);
        if (entry == null) {
            return null;
        }
        // Iterators are told about the entry while its links are still intact, since the links are
        // cleared below.
        this.size--;
        WeakHashMap iterators = this.iterators;
        if (!iterators.isEmpty()) {
            Iterator iterator = iterators.keySet().iterator();
            while (iterator.hasNext()) {
                ((ActionHandler3) iterator.next()).handle(entry);
            }
        }
        ActionTarget previous = entry.previous;
        ActionTarget next = entry.next;
        // Removing the head moves head to its successor, and removing the tail moves tail to its
        // predecessor; removing the only entry leaves both null.
        if (previous != null) {
            previous.next = next;
        } else {
            this.head = next;
        }
        ActionTarget following = entry.next;
        if (following != null) {
            following.previous = previous;
        } else {
            this.tail = previous;
        }
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }

    /**
     * Order-sensitive: sizes must match, then entries are compared pairwise in list order, so the
     * same pairs in a different order are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IterableMap)) {
            return false;
        }
        IterableMap otherMap = (IterableMap) other;
        if (this.size != otherMap.size) {
            return false;
        }
        Iterator iterator = iterator();
        Iterator otherIterator = otherMap.iterator();
        while (true) {
            TreeNodeIterator treeNodeIterator = (TreeNodeIterator) iterator;
            if (!treeNodeIterator.hasNext() || !((TreeNodeIterator) otherIterator).hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) treeNodeIterator.next();
            Object next = otherIterator.next();
            if (entry == null && next != null) {
                return false;
            }
            if (entry != null && !entry.equals(next)) {
                return false;
            }
        }
        return (((TreeNodeIterator) iterator).hasNext() || ((TreeNodeIterator) otherIterator).hasNext()) ? false : true;
    }

    @Override
    public final int hashCode() {
        // Sums entry hashes, so unlike equals the result ignores order; an empty map hashes to 0.
        Iterator iterator = iterator();
        int hash = 0;
        while (true) {
            TreeNodeIterator treeNodeIterator = (TreeNodeIterator) iterator;
            if (!treeNodeIterator.hasNext()) {
                return hash;
            }
            hash += ((Map.Entry) treeNodeIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call registers the new iterator, so removals made while it is alive reach it.
        TreeNodeIterator treeNodeIterator = new TreeNodeIterator(this.head, this.tail, 0);
        this.iterators.put(treeNodeIterator, Boolean.FALSE);
        return treeNodeIterator;
    }

    @Override
    public final String toString() {
        // Renders as "[e1, e2]", using each entry's own toString.
        StringBuilder sb = new StringBuilder("[");
        Iterator iterator = iterator();
        while (true) {
            TreeNodeIterator treeNodeIterator = (TreeNodeIterator) iterator;
            if (!treeNodeIterator.hasNext()) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(((Map.Entry) treeNodeIterator.next()).toString());
            if (treeNodeIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
