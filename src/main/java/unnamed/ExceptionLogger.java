/*
 * Coroutine-context error handler that discards every exception it is given.
 */
package unnamed;

public final class ExceptionLogger extends AbstractContextElement implements ErrorHandler {
    public ExceptionLogger(ScrollListener listener) {
        super(listener);
    }

    // Errors are deliberately ignored.
    @Override
    public final void handleException(CoroutineContext2 coroutineContext, Throwable error) {
    }
}
