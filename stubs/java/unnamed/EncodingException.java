/*
 * Stand-in for firebase-encoders' EncodingException: an object could not be encoded.
 */
package unnamed;


public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }

    public EncodingException(String message, Exception cause) {
        super(message, cause);
    }
}
