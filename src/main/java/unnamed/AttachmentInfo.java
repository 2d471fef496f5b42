/*
 * A ticket attachment read from its Uri: display file name, MIME type and size in bytes.
 */
package unnamed;

public final class AttachmentInfo {
    public final String name;
    public final String filename;
    public final String mimeType;
    public final long size;

    public AttachmentInfo(String name, String mimeType, long size) {
        this.name = name;
        this.filename = name;
        this.mimeType = mimeType;
        this.size = size;
    }
}
