/*
 * HAND stand-in for firebase-encoders' EncodingException: an object could not be encoded.
 */
package unnamed;

import java.io.IOException;

public class EncodingException extends IOException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
