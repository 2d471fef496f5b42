/*
 * Replaces kotlin.coroutines.CombinedContext: a left context plus one element, built by
 * ContextUtils.combine. Lookup walks from the newest element to the oldest.
 */
package unnamed;

import java.io.Serializable;

/**
 * Serialized here field by field by default serialization, whereas the Kotlin CombinedContext uses
 * writeReplace to write itself as a flat array of its elements.
 */
public final class CombinedContext implements CoroutineContext2, Serializable {
    public final CoroutineContext2 left;
    public final CoroutineElement element;

    public CombinedContext(CoroutineContext2 left, CoroutineElement element) {
        this.left = left;
        this.element = element;
    }

    @Override
    public <E extends CoroutineElement> E get(ScrollListener key) {
        CombinedContext cur = this;
        while (true) {
            E found = cur.element.get(key);
            if (found != null) {
                return found;
            }
            CoroutineContext2 next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public Object fold(Object initial, BinaryFunction operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public Object fold(BinaryFunction operation, Object initial) {
        return fold(initial, operation);
    }

    @Override
    public CoroutineContext2 plus(CoroutineContext2 context) {
        return ContextUtils.combine(this, context);
    }

    @Override
    public CoroutineContext2 minusKey(ScrollListener key) {
        if (element.get(key) != null) {
            return left;
        }
        CoroutineContext2 newLeft = left.minusKey(key);
        if (newLeft == left) {
            return this;
        }
        if (newLeft instanceof EmptyContext) {
            return element;
        }
        return new CombinedContext(newLeft, element);
    }

    private int size() {
        int n = 2;
        CombinedContext cur = this;
        while (cur.left instanceof CombinedContext) {
            cur = (CombinedContext) cur.left;
            n++;
        }
        return n;
    }

    private boolean containsAll(CombinedContext other) {
        CombinedContext cur = other;
        while (true) {
            if (!java.util.Objects.equals(get(cur.element.getKey()), cur.element)) {
                return false;
            }
            if (cur.left instanceof CombinedContext) {
                cur = (CombinedContext) cur.left;
            } else {
                CoroutineElement last = (CoroutineElement) cur.left;
                return java.util.Objects.equals(get(last.getKey()), last);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CombinedContext && ((CombinedContext) other).size() == size()
                && ((CombinedContext) other).containsAll(this));
    }

    @Override
    public int hashCode() {
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        fold("", BinaryFunction.of((acc, el) -> {
            if (((String) acc).length() > 0) {
                sb.append(", ");
            }
            sb.append(el);
            return "x";
        }));
        return sb.append(']').toString();
    }
}
