/*
 * Stand-in for a renamed Jetpack Compose class (the font resolver's exception handler, a
 * CoroutineExceptionHandler element): a failed asynchronous font load is dropped, as Compose's own
 * handler does; the font falls back to the default.
 */
package unnamed;

public class FontErrorHandler extends AbstractContextElement implements ErrorHandler {
    public FontErrorHandler() {
        super(ErrorHandler.KEY);
    }

    @Override
    public void handleException(CoroutineContext2 context, Throwable exception) {
    }
}
