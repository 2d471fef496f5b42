/*
 * Replaces the renamed context fold lambda of a flow's context check (kind 5: does the context
 * hold elements to copy for a child; none exist in this program, so the folded value stays).
 */
package unnamed;

public final class IndexedLambda implements BinaryFunction {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object element) {
        return kind == 5 ? acc : ((CoroutineContext2) acc).plus((CoroutineContext2) element);
    }
}
