/*
 * Replaces a renamed R8-merged kotlinx suspend lambda (kind selects the body; only kind 11 is
 * constructed): kind 11 awaits deferred, suspending until it completes, and returns its value or
 * throws its failure.
 */
package unnamed;

public final class li extends ud2 implements ss0 {
    public final int kind;
    public final m31 deferred;
    private int label;

    public li(m31 deferred, e50 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.deferred = deferred;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((li) o((e50) obj2, obj)).q(kotlin.Unit.INSTANCE);
    }

    @Override
    public final e50 o(e50 completion, Object obj) {
        return new li(deferred, completion, kind);
    }

    @Override
    public final Object q(Object obj) {
        n11.S(obj);
        Object state = deferred.O();
        if (state instanceof IncompleteState) {
            if (label != 0) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            label = 1;
            // Resumes this frame once the deferred completes; the value is read from its state then.
            deferred.invokeOnCompletionWith(false, true, (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) cause -> {
                f(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        if (state instanceof CompletedWithError) {
            n11.S(n11.i(((CompletedWithError) state).cause));
        }
        return state;
    }
}
