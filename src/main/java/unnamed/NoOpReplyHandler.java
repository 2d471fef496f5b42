/*
 * Callback of a request whose answer the screen does not use (recording a view, marking a
 * notification read): the answer, success or error, is dropped on purpose.
 */
package unnamed;

public class NoOpReplyHandler implements Callback {
    public final int kind;

    public NoOpReplyHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
