/*
 * Update flow state: the user cancelled the download.
 */
package unnamed;

public final class CancelledState implements UpdateState {
    public static final CancelledState INSTANCE = new CancelledState();

    private CancelledState() {
    }

    @Override
    public final String toString() {
        return "Cancelled";
    }
}
