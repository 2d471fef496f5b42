/*
 * Stand-in for the renamed DataTransport WorkScheduler (schedules the next upload attempt of a
 * transport's events): telemetry is a stand-in in this app, so no upload is scheduled.
 */
package unnamed;

public class UploadScheduler {
    public void push(TransportRequest transport, int attemptNumber, boolean force) {
    }
}
