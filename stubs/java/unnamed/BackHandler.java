/*
 * Plain stand-in: replaces androidx.activity back callback for predictive back events (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class BackHandler {

    public void handleCancelled() {
    }

    public void handleInvoked() {
    }

    public void handleProgressed(BackEventData p0) {
    }

    public void handleStarted(BackEventData p0) {
    }
}
