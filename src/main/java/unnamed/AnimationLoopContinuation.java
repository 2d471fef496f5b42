/*
 * Holds state for a suspended step of runAnimationLoop so the loop can resume where it left off.
 */
package unnamed;

public final class AnimationLoopContinuation extends ScopedComponent {
    public int label;
    public ButtonHolder node;
    public FirstStep stepOne;
    public SecondStep stepTwo;
    public Callback element;
    public Object result;

    public AnimationLoopContinuation(SnapshotSource completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resume, and this is passed back as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        // The loop itself is the Kotlin suspend function, which takes Kotlin's continuation type.
        return AppUiHelper.runAnimationLoop(null, null, 0L, null, (kotlin.coroutines.Continuation) (Object) this);
    }
}
