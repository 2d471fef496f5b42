/*
 * Base exception carrying a message and an integer code (ErrorWithCode).
 */
package unnamed;

public class CodedEntry extends Exception {
    public final int code;

    public CodedEntry(String message, int code) {
        super(message);
        this.code = code;
    }
}
