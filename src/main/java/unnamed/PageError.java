/*
 * Failed page load: an ErrorEvent that only carries the message to show.
 */
package unnamed;

public final class PageError extends ErrorEvent {
    public PageError(String message) {
        super(message);
    }
}
