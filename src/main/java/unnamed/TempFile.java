/*
 * One staged upload part: the form field name, the temporary copy on disk, the file name and MIME
 * type sent with it, and the part's size limit.
 */
package unnamed;

import java.io.File;

public final class TempFile {
    public final String name;
    public final File file;
    public final String filename;
    public final String mimeType;
    public final long maxBytes;

    public TempFile(String name, File file, String filename, String mimeType, long maxBytes) {
        this.name = name;
        this.file = file;
        this.filename = filename;
        this.mimeType = mimeType;
        this.maxBytes = maxBytes;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getFilename() {
        return this.filename;
    }

    /** The part's size limit in bytes. */
    public final long getSize() {
        return this.maxBytes;
    }
}
