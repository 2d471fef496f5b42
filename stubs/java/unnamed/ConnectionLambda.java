/*
 * Replaces a merged renamed class of Room connection/statement lambdas. Kind 7 is the block of
 * execSQL through useStatement: it steps the prepared statement once.
 */
package unnamed;

public final class ConnectionLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ConnectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object statement) {
        if (kind == 7) {
            return ((RowCursor) statement).step();
        }
        throw new IllegalStateException("ConnectionLambda kind " + kind);
    }
}
