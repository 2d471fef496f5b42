/*
 * Iterator fed by a suspended producer: hasNext resumes the stored continuation until the producer
 * either calls setNext with a value or finishes through restore. The int state records progress: 0
 * means nothing is ready, 3 means a value is waiting, 4 means done, and 5 is set while the
 * producer runs and stays set if it fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, SnapshotSource, SuspendIterator {
   public int state;
   public Object nextValue;
   public SnapshotSource nextContinuation;

   /**
    * Maps the current state to the exception for a call that cannot go on: 4 gives
    * NoSuchElementException, 5 gives "Iterator has failed.", and any other state is named in the
    * message.
    */
   public final RuntimeException stateError() {
      int current = this.state;
      if (current != 4) {
         if (current != 5) {
            return new IllegalStateException("Unexpected state of the iterator: " + this.state);
         }

         return new IllegalStateException("Iterator has failed.");
      }

      return new NoSuchElementException();
   }

   /**
    * Called by the producer as it yields: stores the value and the continuation to resume for the
    * next one, and marks a value as ready.
    */
   public final void setNext(Object value, ContinuationStep continuation) {
      this.nextValue = value;
      this.state = 3;
      this.nextContinuation = continuation;
   }

   @Override
   public final CoroutineContext2 snapshot() {
      return EmptyContext.INSTANCE;
   }

   @Override
   public final void restore(Object result) {
      // A failed producer result is rethrown before the state changes, so the state stays at 5 and
      // later calls report failure.
      ResultHelper.rethrowIfFailed(result);
      this.state = 4;
   }

   @Override
   public final boolean hasNext() {
      while(true) {
         int current = this.state;
         if (current != 0) {
            if (current != 1) {
               if (current != 2 && current != 3) {
                  if (current != 4) {
                     throw this.stateError();
                  }

                  return false;
               }

               return true;
            }

            throw null;
         }

         // resume the producer until it yields a value or completes
         this.state = 5;
         SnapshotSource continuation = this.nextContinuation;
         continuation.getClass();
         this.nextContinuation = null;
         continuation.restore(Unit.INSTANCE);
      }
   }

   @Override
   public final Object next() {
      int current = this.state;
      if (current == 0 || current == 1) {
         if (this.hasNext()) {
            return this.next();
         }

         ErrorReporter.unreachable();
         return null;
      }

      if (current != 2) {
         if (current == 3) {
            // Taking the value sets the state back to 0, so the next hasNext resumes the producer;
            // the stored value is cleared so the iterator no longer holds it.
            this.state = 0;
            Object value = this.nextValue;
            this.nextValue = null;
            return value;
         } else {
            throw this.stateError();
         }
      } else {
         this.state = 1;
         throw null;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
