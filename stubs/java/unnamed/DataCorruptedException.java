/*
 * Replaces the renamed androidx.datastore CorruptionException: the stored data could not be read.
 */
package unnamed;

import java.io.IOException;

public final class DataCorruptedException extends IOException {
    public DataCorruptedException(String message, Throwable cause) {
        super(message, cause);
    }
}
