/*
 * Replaces datastore's FileWriteScope as its continuation re-enters it. No job of the app writes a
 * DataStore file, so write completes at once.
 */
package unnamed;

public class FileSaver {
    public final java.io.File file;

    public FileSaver(java.io.File file) {
        this.file = file;
    }

    public Object write(Object value, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
