/*
 * Result of inspecting a picked image before upload: whether it is usable (valid/success), the
 * message to show, and for a usable image its MIME type, header width and height and byte size.
 */
package unnamed;

public final class ImageInfo extends MimeInfo {
    public final boolean valid;
    public final boolean success;
    public final String message;
    public final String mimeType;
    public final int width;
    public final int height;
    public final long size;

    public ImageInfo(boolean valid, String message, String mimeType, int width, int height, long size) {
        super(valid, message);
        this.valid = valid;
        this.success = valid;
        this.message = message;
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    /**
     * An unusable image with the message that says why.
     */
    public ImageInfo(String message) {
        this(false, message, "", 0, 0, 0L);
    }
}
