/*
 * Replaces Room's MultiInstanceInvalidationService: the bound service that relays invalidations
 * between instances. It keeps the registered clients' names by id (e); the app declares no such
 * service, so binding gives no binder.
 */
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.InvalidationCallbackList;

import java.util.HashMap;

public class MultiInstanceInvalidationService extends Service {
    public final HashMap<Integer, String> e = new HashMap<>();
    public final InvalidationCallbackList callbacks = new InvalidationCallbackList(this);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
