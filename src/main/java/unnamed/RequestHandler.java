/*
 * Handles a task request that completes a TaskCompletionHolder with FALSE when the client has no
 * pending task stored under a null key. The feature and state queries, execute and cleanup all
 * look up that same null-key entry, and finding one goes to ErrorReporter.fail. Failures reported
 * as a Status are wrapped in StatusException; failures reported as exceptions go to the holder
 * directly through trySetException. notifyCompletion does nothing.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RequestHandler extends TaskRequest {

    public final TaskCompletionHolder callback;

    public RequestHandler(TaskCompletionHolder callback) {
        super(4);
        this.callback = callback;
    }

    @Override
    public final RetrieverStrategy[] extractFeatures(SignOutHandler client) {
        Object remove = client.pendingTasks.get(null);
        if (remove == null) {
            return null;
        }
        ErrorReporter.fail();
        return null;
    }

    @Override
    public final boolean hasFeature(SignOutHandler client) {
        Object remove = client.pendingTasks.get(null);
        if (remove == null) {
            return false;
        }
        ErrorReporter.fail();
        return false;
    }

    @Override
    public final int resolveState(SignOutHandler client) {
        Object remove = client.pendingTasks.get(null);
        if (remove == null) {
            return -1;
        }
        ErrorReporter.fail();
        return 0;
    }

    @Override
    public final void failWithStatus(Status status) {
        StatusException apiException = new StatusException(status);
        this.callback.trySetException(apiException);
    }

    @Override
    public final void failWithException(Exception e) {
        this.callback.trySetException(e);
    }

    @Override
    public final void notifyCompletion(Releasable outcome, boolean status) {
    }

    @Override
    public final void execute(SignOutHandler client) throws DeadObjectException {
        try {
            if (false) {
                throw new DeadObjectException();
            } else {
                cleanup(client);
            }
        } catch (DeadObjectException e) {
            // A dead remote process fails the callback and is rethrown to the caller; other remote
            // errors only fail the callback.
            Status status = TaskRequest.toStatus(e);
            failWithStatus(status);
            throw e;
        } catch (RemoteException e) {
            Status status2 = TaskRequest.toStatus(e);
            failWithStatus(status2);
        } catch (RuntimeException e) {
            this.callback.trySetException(e);
        }
    }

    public final void cleanup(SignOutHandler client) {
        // remove(null) both checks for and clears the null-key entry; only its absence completes
        // the callback with FALSE.
        if (client.pendingTasks.remove(null) == null) {
            callback.trySetResult(Boolean.FALSE);
        } else {
            ErrorReporter.fail();
        }
    }
}
