/*
 * Iterates by index over a KeyedList's keys (kind 0) or values (kind 1), or over an ObjectArray's
 * elements (kind 2), and removes through the same index. size is captured at construction and
 * lowered only by this iterator's remove, so changes made to the source by other means are not
 * tracked.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, IteratorMarker {
    public int index;
    public int size;
    public boolean canRemove;
    public int kind;
    public Object source;

    public IndexedIterator(KeyedList source, int kind) {
        this(source.size);
        this.kind = kind;
        switch (kind) {
            case 1:
                this.source = source;
                break;
            default:
                this.source = source;
                break;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            ErrorReporter.throwNoSuchElement();
            return null;
        } else {
            Object value;
            int i = this.index;
            int k = this.kind;
            Object s = this.source;
            switch (k) {
                case 0:
                    value = ((KeyedList) s).keyAt(i);
                    break;
                case 1:
                    value = ((KeyedList) s).valueAt(i);
                    break;
                default:
                    value = ((ObjectArray) s).elements[i];
                    break;
            }
            this.index++;
            // Allows exactly one remove per next call.
            this.canRemove = true;
            return value;
        }
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Stepping index back makes next revisit the slot that the following element shifts
            // into. For example, with size 3, next returns element 0, remove deletes it, index
            // goes back to 0 and size drops to 2.
            int i = this.index - 1;
            this.index = i;
            int k = this.kind;
            Object s = this.source;
            switch (k) {
                case 0:
                    ((KeyedList) s).removeAt(i);
                    break;
                case 1:
                    ((KeyedList) s).removeAt(i);
                    break;
                default:
                    ((ObjectArray) s).removeAt(i);
                    break;
            }
            this.size--;
            this.canRemove = false;
        } else {
            ComponentFactory.throwIllegalState("Call next() before removing an element.");
        }
    }

    public IndexedIterator(ObjectArray source) {
        this(source.size);
        this.kind = 2;
        this.source = source;
    }

    /**
     * Sets only size, so the other constructors assign kind and source afterwards.
     */
    public IndexedIterator(int size) {
        this.size = size;
    }
}
