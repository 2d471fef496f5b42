/*
 * GEN stand-in for EncodingException
 */
package unnamed;

public class EncodingException extends Throwable {

    public EncodingException(String p0, ClassCastException p1) {
    }

    protected EncodingException() {
    }
}
