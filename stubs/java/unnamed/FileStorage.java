/*
 * Replaces datastore's FileStorage: where a store keeps its data (the file a producer gives).
 */
package unnamed;

import java.io.File;

public class FileStorage {
    public final ActionSupplier produceFile;

    public FileStorage(ActionSupplier produceFile) {
        this.produceFile = produceFile;
    }

    public File file() {
        return (File) produceFile.execute();
    }
}
