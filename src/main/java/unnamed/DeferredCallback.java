/*
 * Deferred steps, by kind: 9 runs a callable on an executor and completes its future with the
 * result or failure; 17 fades in a guest-introduction page's artwork once its first bitmap is set;
 * 21 reports to the work processor that a work id was not started (needs no reschedule); 29 fades
 * out the launch splash and then removes it.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.Callable;

public final class DeferredCallback implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                ResultFuture future = (ResultFuture) this.second;
                try {
                    future.set(((Callable) this.first).call());
                } catch (Throwable failure) {
                    future.setException(failure);
                }
                return;
            }
            case 17: {
                View artwork = (View) this.second;
                artwork.setAlpha(0.0f);
                artwork.animate().alpha(1.0f).setDuration(220L).start();
                return;
            }
            case 21:
                ((WorkProcessor) this.first).runOnExecuted((WorkGenerationalId) this.second, false);
                return;
            default: {
                View splash = (View) this.first;
                SplashTarget target = (SplashTarget) this.second;
                if (splash.isAttachedToWindow()) {
                    splash.animate().alpha(0.0f).setDuration(250L).withEndAction(new RunnableTask(24, target)).start();
                }
                return;
            }
        }
    }
}
