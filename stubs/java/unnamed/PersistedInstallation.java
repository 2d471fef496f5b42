/*
 * Plain stand-in: replaces Firebase installations' PersistedInstallation (renamed library code):
 * the file that would hold the cached installation id, which this app never writes.
 */
package unnamed;

import java.io.File;

public class PersistedInstallation {
    public File dataFile = new File(System.getProperty("java.io.tmpdir"), "PersistedInstallation.json");

    public File getDataFile() {
        return dataFile;
    }
}
