/*
 * Replaces a merged renamed class. As kotlinx CancelHandler it is the base of cancellation
 * handlers (onCancelled gets the cause). Built with a frame-clock request it removes that awaiter
 * from the BatchingRunner when the awaiting coroutine is cancelled. Kind 3 is the cancel listener
 * of the startup "service unavailable" dialog: cancelling it leaves the app like its exit button.
 */
package unnamed;

import android.content.DialogInterface;

import ir.syromex.app.MainActivity;

public class CancelHandler implements DialogInterface.OnCancelListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CancelHandler() {
        this(-1, null, null, null);
    }

    public CancelHandler(int kind, MainActivity activity) {
        this(kind, activity, null, null);
    }

    public CancelHandler(ActionPair request, BatchingRunner runner, Holder generation) {
        this(1, request, runner, generation);
    }

    private CancelHandler(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean isCancellable() {
        return true;
    }

    public void onCancelled(Throwable cause) {
        if (kind == 1) {
            BatchingRunner runner = (BatchingRunner) second;
            synchronized (runner.lock) {
                runner.pending.remove(first);
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (kind == 3) {
            MainActivity activity = (MainActivity) first;
            activity.startupRedirectPending = false;
            activity.finishAffinity();
        }
    }
}
