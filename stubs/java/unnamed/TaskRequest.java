/*
 * Plain stand-in: replaces messaging IPC request (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;

/**
 * Every body is empty, so no request runs or fails; lookups answer null, false or 0.
 */
public class TaskRequest {

    public TaskRequest(int p0, int p1, Bundle p2, int p3) {
    }

    public TaskRequest(int p0) {
    }

    protected TaskRequest() {
    }

    public void execute(SignOutHandler p0) throws DeadObjectException {
    }

    public RetrieverStrategy[] extractFeatures(SignOutHandler p0) {
        return null;
    }

    public void failWithException(Exception p0) {
    }

    public void failWithStatus(Status p0) {
    }

    public boolean hasFeature(SignOutHandler p0) {
        return false;
    }

    public void notifyCompletion(Releasable p0, boolean p1) {
    }

    public int resolveState(SignOutHandler p0) {
        return 0;
    }

    public static Status toStatus(DeadObjectException p0) {
        return null;
    }

    public static Status toStatus(RemoteException p0) {
        return null;
    }
}
