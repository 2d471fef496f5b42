/*
 * Abstract base that carries a fixed index and reports it through getIndex. toString renders
 * through LambdaRenderer while completion is null and defers to the superclass otherwise.
 */
package unnamed;

public abstract class IndexedNode extends ScopedComponent implements FunctionWithArity {
    public final int index;

    public IndexedNode(int index, SnapshotSource source) {
        super(source);
        this.index = index;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String toString() {
        if (completion == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
