/*
 * Wraps a Runnable so that its failure is reported to the DelayedFutureTask held in the
 * completer's future field, and in the default mode its success as well. Kind 0 reports the
 * exception and rethrows it. Kind 1 reports the exception and swallows it. Any other kind also
 * completes the future with null when run() returns normally.
 */
package unnamed;

public final class CompletingRunnable implements Runnable {
    public final int kind;
    public final Runnable task;
    public final ContentInfo2 completer;

    public CompletingRunnable(Runnable runnable, ContentInfo2 contentInfo2, int i) {
        this.kind = i;
        this.task = runnable;
        this.completer = contentInfo2;
    }

    /** The scheduler's wrapper of a delayed Runnable, reporting to the completer's future. */
    public CompletingRunnable(DelegatingScheduler scheduler, Runnable runnable, ContentInfo2 completer, int i) {
        this(runnable, completer, i);
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.completer == null) {
            this.task.run();
            return;
        }
        int i = this.kind;
        ContentInfo2 contentInfo2 = this.completer;
        Runnable runnable = this.task;
        switch (i) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((DelayedFutureTask) contentInfo2.future).fail(e);
                    // Rethrowing after fail() means the executing thread also sees the exception,
                    // as well as the future.
                    throw e;
                }
            case 1:
                try {
                    runnable.run();
                    return;
                } catch (Exception e2) {
                    ((DelayedFutureTask) contentInfo2.future).fail(e2);
                    return;
                }
            default:
                DelayedFutureTask delayedFutureTask = (DelayedFutureTask) contentInfo2.future;
                try {
                    runnable.run();
                    // Completion happens only after run() returns, so a thrown exception reaches
                    // fail() and never complete().
                    delayedFutureTask.complete(null);
                    return;
                } catch (Exception e3) {
                    delayedFutureTask.fail(e3);
                    return;
                }
        }
    }
}
