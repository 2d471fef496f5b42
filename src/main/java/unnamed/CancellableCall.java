/*
 * A running request or job of a screen that can be stopped: cancel drops its pending result.
 */
package unnamed;

public interface CancellableCall extends RequestJob {
    @Override
    void cancel();
}
