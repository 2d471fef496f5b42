/*
 * A processing stage that ignores every argument except the stage handle and finishes that handle
 * at once; DEFAULT is one shared instance.
 */
package unnamed;

public final class EmptyStageHandler extends ProcessOp {
    public static final EmptyStageHandler DEFAULT = new EmptyStageHandler(0, 0, 3);

    @Override
    public final void process(Scope scope, Input input, StageHandle stageHandle, Variables variables, Flags flags) {
        stageHandle.finish();
    }

    public EmptyStageHandler(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
