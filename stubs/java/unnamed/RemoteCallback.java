/*
 * Replaces Room's IMultiInstanceInvalidationCallback (AIDL interface): told which tables another
 * instance invalidated.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void onInvalidation(String[] tables) throws RemoteException;
}
