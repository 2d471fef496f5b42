/*
 * RemoteCallbackList that runs when a registered callback's process dies. It removes the cookie
 * stored with that callback, cast to Integer, from the service's e collection.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public InvalidationCallbackList(MultiInstanceInvalidationService multiInstanceInvalidationService) {
        this.service = multiInstanceInvalidationService;
    }

    @Override // android.os.RemoteCallbackList
    public final void onCallbackDied(IInterface iInterface, Object obj) {
        // The cookie must be an Integer, or the cast throws ClassCastException.
        this.service.e.remove((Integer) obj);
    }
}
