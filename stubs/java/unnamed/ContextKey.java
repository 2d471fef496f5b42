/*
 * Replaces a merged renamed class. As a context element it is kotlinx CoroutineName (label under
 * KEY). As a fold lambda, kinds 26-28 are the thread-context folds of kotlinx ThreadContext:
 * 26 counts ThreadLocalState elements (or yields the single one), 27 finds the first one, 28
 * installs each one into an ObjectBuffer. Kind 22 is handed to a Compose Releasable as its policy
 * lambda; it keeps the new value. Kinds 23-25 write the terms screen's TermsState fields (its
 * SnapshotStack writers): 23 the selected rule, 24 the request generation, 25 the body generation.
 */
package unnamed;

public final class ContextKey implements BinaryFunction, CoroutineElement {
    public static final ScrollListener KEY = new ScrollListener() {
    };
    public final int kind;
    public final String label;

    public ContextKey(int kind) {
        this.kind = kind;
        this.label = null;
    }

    public ContextKey(String label) {
        this.kind = 0;
        this.label = label;
    }

    @Override
    public ScrollListener getKey() {
        return KEY;
    }

    @Override
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 26: {
                if (!(second instanceof ThreadLocalState)) {
                    return first;
                }
                int count = first instanceof Integer ? (Integer) first : 1;
                return count == 0 ? second : Integer.valueOf(count + 1);
            }
            case 23:
                return ((TermsState) first).withSelectedRuleId((String) second);
            case 24:
                return ((TermsState) first).withRequestGeneration(((Number) second).intValue());
            case 25:
                return ((TermsState) first).withBodyGeneration(((Number) second).intValue());
            case 27:
                if (first != null) {
                    return first;
                }
                return second instanceof ThreadLocalState ? second : null;
            case 28: {
                ObjectBuffer buffer = (ObjectBuffer) first;
                if (second instanceof ThreadLocalState) {
                    ThreadLocalState element = (ThreadLocalState) second;
                    buffer.elements[buffer.count] = element;
                    buffer.slots[buffer.count++] = element.updateThreadContext(buffer.owner);
                }
                return buffer;
            }
            default:
                return second;
        }
    }

    @Override
    public String toString() {
        return label != null ? "CoroutineName(" + label + ')' : "ContextKey(" + kind + ')';
    }
}
