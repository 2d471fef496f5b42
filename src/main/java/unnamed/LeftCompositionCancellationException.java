/*
 * Cancellation exception with a fixed message for a coroutine scope that left the composition; it
 * replaces its stack trace with a shared empty one instead of capturing it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LeftCompositionCancellationException extends CancellationException {
   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(UiHelper.EMPTY_STACK_TRACE);
      return (Throwable)this;
   }

   public LeftCompositionCancellationException() {
      super("The coroutine scope left the composition");
   }
}
