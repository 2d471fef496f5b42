/*
 * Replaces Room's IMultiInstanceInvalidationService (AIDL interface): register a client callback,
 * change its level, broadcast table invalidations. No job of the app enables multi-instance
 * invalidation, so only the members the callers use are here.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationService extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationService";

    int registerClient(RemoteCallback callback, String name) throws RemoteException;

    void setLevel(RemoteCallback callback, int level) throws RemoteException;

    void sendEvent(int id, String[] tables) throws RemoteException;

    default int registerCallback(RemoteCallback callback, String name) throws RemoteException {
        return registerClient(callback, name);
    }
}
