/*
 * Replaces Play services' Task (renamed): the result of an asynchronous call, with the listener
 * interfaces its callers register (t03 is the implementation, a PendingTask: the app's Java files
 * name the same Task PendingTask and ResultTask).
 */
package unnamed;

import java.util.concurrent.Executor;

public interface hf2 {
    public interface SuccessListener {
        void onSuccess(Object result);
    }

    public interface FailureListener {
        void onFailure(Exception exception);
    }

    public interface CanceledListener {
        void onCanceled();
    }

    /** isComplete. */
    boolean f();

    /** isSuccessful: complete, not cancelled, without an exception. */
    boolean g();

    /** getResult; throws while incomplete, when cancelled or when the task failed. */
    Object e();

    /** getException, or null. */
    Exception d();

    /** addOnFailureListener. */
    hf2 b(Executor executor, FailureListener listener);

    /** addOnSuccessListener. */
    hf2 c(Executor executor, SuccessListener listener);
}
