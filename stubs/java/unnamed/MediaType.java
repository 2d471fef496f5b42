/*
 * Stand-in for ActivityResultContracts.PickVisualMedia.VisualMediaType: which media a photo
 * picker request asks for, as a MIME type (null mime means images and videos).
 */
package unnamed;

public class MediaType {
    public final String mimeType;

    public MediaType(String mimeType) {
        this.mimeType = mimeType;
    }
}
