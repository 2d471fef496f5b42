/*
 * Update flow state: the package is downloaded and is being verified.
 */
package unnamed;

public final class DownloadedState implements UpdateState {
    public static final DownloadedState INSTANCE = new DownloadedState();

    private DownloadedState() {
    }

    @Override
    public final String toString() {
        return "Downloaded";
    }
}
