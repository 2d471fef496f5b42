/*
 * Operation that reads a count from the context's first integer argument and calls advance on the
 * controller that many times; a zero or negative count leaves the controller untouched.
 */
package unnamed;

public final class RepeatAction extends ProcessOp {
    public static final RepeatAction INSTANCE = new RepeatAction(1, 0, 2);

    @Override
    public final void repeat(OpContext app, OpController controller, OpState state, OpResult result, OpRequest request) {
        int iterations = app.getInt(0);
        for (int i = 0; i < iterations; i++) {
            controller.advance();
        }
    }

    public RepeatAction(int argNumber, int requiredArgs, int maxArgs) {
        super(argNumber, requiredArgs, maxArgs);
    }
}
