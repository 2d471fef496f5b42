/*
 * Result of checking a picked file before upload: valid, or the error message to show. The image
 * check's ImageInfo is one, carrying the image's details as well.
 */
package unnamed;

public class MimeInfo {
    public final boolean isValid;
    public final String errorMessage;

    public MimeInfo(boolean isValid, String errorMessage) {
        this.isValid = isValid;
        this.errorMessage = errorMessage;
    }
}
