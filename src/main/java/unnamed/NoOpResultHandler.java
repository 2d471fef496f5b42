/*
 * Callback of a request whose answer the screen does not use (recording a view, marking a
 * notification read): the answer, success or error, is dropped on purpose.
 * The same class as NoOpReplyHandler, which does the work.
 */
package unnamed;

public final class NoOpResultHandler extends NoOpReplyHandler {
    public NoOpResultHandler(int kind) {
        super(kind);
    }
}
