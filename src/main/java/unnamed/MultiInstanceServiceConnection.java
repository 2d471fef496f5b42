/*
 * Connects a ServiceConnectionManager to a bound invalidation service. On connect the binder
 * becomes an InvalidationService, either the in-process object or a RemoteServiceProxy wrapping
 * the binder. It is stored on the tracker, and the tracker's callback is registered under its
 * sessionName. On disconnect the stored binder is cleared.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

public final class MultiInstanceServiceConnection implements ServiceConnection {
    public final ServiceConnectionManager tracker;

    public MultiInstanceServiceConnection(ServiceConnectionManager tracker) {
        this.tracker = tracker;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // getClass() serves as a null check: a null argument throws NullPointerException here.
        name.getClass();
        service.getClass();
        // A non-null local interface means the service lives in this process; otherwise calls go
        // through the proxy over the binder.
        IInterface i = service.queryLocalInterface(InvalidationService.DESCRIPTOR);
        InvalidationService remoteObject;
        if (i != null && (i instanceof InvalidationService)) {
            remoteObject = (InvalidationService) i;
        } else {
            RemoteServiceProxy proxy = new RemoteServiceProxy();
            remoteObject = proxy;
            proxy.remote = service;
        }
        // Stored before registration, so it stays set even when registration fails.
        this.tracker.serviceBinder = remoteObject;
        int result;
        try {
            result = remoteObject.registerCallback(tracker.serviceCallback, tracker.sessionName);
        } catch (RemoteException e) {
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
            return;
        }
        tracker.bindAttempts = result;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        name.getClass();
        tracker.serviceBinder = null;
    }
}
