/*
 * Replaces Kotlin's ContinuationImpl/BaseContinuationImpl (obfuscated name): a compiled suspend
 * function's state machine. q(result) runs it one step (invokeSuspend). f(result) resumes it and,
 * as Kotlin's resumeWith does, keeps resuming completions that are state machines themselves in a
 * loop, until a step suspends or the outermost completion gets the outcome. A thrown exception
 * becomes a failed result (xz1).
 */
package unnamed;

import java.io.Serializable;

public abstract class g50 implements e50, Serializable {
    public final e50 completion;

    public g50(e50 completion) {
        this.completion = completion;
    }

    public abstract Object q(Object result);

    @Override
    public s50 d() {
        return completion.d();
    }

    @Override
    public final void f(Object result) {
        g50 current = this;
        Object param = result;
        while (true) {
            e50 next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume a continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.q(param);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable exception) {
                outcome = new xz1(exception);
            }
            if (next instanceof g50) {
                current = (g50) next;
                param = outcome;
            } else {
                next.f(outcome);
                return;
            }
        }
    }

    @Override
    public String toString() {
        return "Continuation at " + getClass().getName();
    }
}
