/*
 * Replaces Play services' Task (renamed): the result of an asynchronous call, with the listener
 * interfaces its callers register (t03 is the implementation).
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class hf2 {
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
    public abstract boolean f();

    /** isSuccessful: complete, not cancelled, without an exception. */
    public abstract boolean g();

    /** getResult; throws while incomplete, when cancelled or when the task failed. */
    public abstract Object e();

    /** getException, or null. */
    public abstract Exception d();

    /** addOnFailureListener. */
    public abstract hf2 b(Executor executor, FailureListener listener);

    /** addOnSuccessListener. */
    public abstract hf2 c(Executor executor, SuccessListener listener);
}
