/*
 * Keeps what the user typed on the ad maker step before a field is cleared: collects the step
 * inputs into the draft so the following redraw does not lose them.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class LogSink {
    private LogSink() {
    }

    public static void log(AdMakerActivity activity) {
        AdMakerState.collectStepOrLog(activity);
    }
}
