/*
 * GEN stand-in for BackHandler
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
