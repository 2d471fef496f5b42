/*
 * A card's click listener (kind 0) that ignores repeated taps: a tap within 600 ms of the last one
 * handled (lastClick, elapsed-realtime millis) does nothing; otherwise onClick runs.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public final class TimedClick implements View.OnClickListener {
    public final LongHolder lastClick;
    public final View view;
    public final Supplier onClick;
    public final int kind;

    public TimedClick(LongHolder lastClick, View view, Supplier onClick, int kind) {
        this.lastClick = lastClick;
        this.view = view;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final void onClick(View clicked) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick.value < 600L) {
            return;
        }
        lastClick.value = now;
        onClick.invoke();
    }
}
