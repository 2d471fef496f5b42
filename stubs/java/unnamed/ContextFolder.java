/*
 * Replaces the renamed context fold lambdas of kotlinx foldCopies (newCoroutineContext). Kind 5
 * asks whether a context holds elements to copy for a child (this program has no copyable thread
 * context elements, so the answer stays as folded so far); kinds 6 and 7 rebuild a context
 * element by element.
 */
package unnamed;

public final class ContextFolder implements BinaryFunction {
    public final int kind;

    public ContextFolder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        switch (kind) {
            case 5:
                return acc;
            default:
                return ((CoroutineContext2) acc).plus((CoroutineContext2) element);
        }
    }
}
