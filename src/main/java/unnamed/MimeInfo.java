/*
 * Result of checking a picked ticket attachment: valid, or the error message to show.
 */
package unnamed;

public final class MimeInfo {
    public final boolean isValid;
    public final String errorMessage;

    public MimeInfo(boolean isValid, String errorMessage) {
        this.isValid = isValid;
        this.errorMessage = errorMessage;
    }
}
