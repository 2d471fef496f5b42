/*
 * Stand-in for Compose's merged onDrawBehind lambdas; they draw nothing.
 */
package unnamed;

public class DrawTask implements Callback {
    public final int kind;

    public DrawTask(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
