/*
 * Stand-in for a renamed Jetpack Compose lambda (merged by kind): kind 2 is the modifier
 * materializing step that would compose a composed element with the given composer. Nothing is
 * composed here, so it hands back the modifier it is given.
 */
package unnamed;

public final class p implements BinaryFunction {
    public final int kind;
    public final u10 composer;

    public p(int kind, u10 composer) {
        this.kind = kind;
        this.composer = composer;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        return accumulated;
    }
}
