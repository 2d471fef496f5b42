/*
 * Completes a PendingTask at most once through its lock and complete flag, then flushes the
 * listener queue outside the lock so listeners never run while it is held.
 */
package unnamed;

public final class TaskCompletionHolder {
   public final PendingTask completion = new PendingTask();

   public final void setResult(Object result) {
      this.completion.setResult(result);
   }

   /**
    * Returns false without touching the task if a result or exception was already set; a null
    * exception is rejected first.
    */
   public final boolean trySetException(Exception exception) {
      PendingTask task = this.completion;
      AppUiHelper2.checkNotNullWithMessage(exception, "Exception must not be null");
      synchronized(task.lock) {
         if (task.complete) {
            return false;
         }

         task.complete = true;
         task.exception = exception;
      }

      task.listenerQueue.flush(task);
      return true;
   }

   public final void trySetResult(Object result) {
      PendingTask task = this.completion;
      synchronized(task.lock) {
         if (task.complete) {
            return;
         }

         task.complete = true;
         task.result = result;
      }

      task.listenerQueue.flush(task);
   }
}
