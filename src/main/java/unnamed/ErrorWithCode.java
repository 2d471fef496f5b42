/*
 * A final CodedEntry that carries a message and an int code, passing both straight to the base
 * constructor.
 */
package unnamed;

public final class ErrorWithCode extends CodedEntry {
    public ErrorWithCode(String message, int code) {
        super(message, code);
    }
}
