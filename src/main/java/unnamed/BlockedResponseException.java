/*
 * Thrown by BitmapLoader.fetchRemote when the server answers 401, 403, 404 or 410, so every
 * cached copy of that image is dropped.
 */
package unnamed;

public final class BlockedResponseException extends Exception {
    public BlockedResponseException() {
        super("image response blocked");
    }
}
