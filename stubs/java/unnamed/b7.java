/*
 * Stands in for a class into which R8 merged several Compose lambdas (draw blocks, cancellation
 * handlers); kind says which one, captured holds its captured value. None of them is ever run here.
 */
package unnamed;

public class b7 {
    public final int kind;
    public final Object captured;

    public b7(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}
