/*
 * Replaces Room's MultiInstanceInvalidationClient callback stub: a binder that receives another
 * instance's invalidated tables and hands them to the client's shared flow.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public class InvalidationCallback extends Binder implements RemoteCallback {
    public final ServiceConnectionManager client;

    public InvalidationCallback(ServiceConnectionManager client) {
        this.client = client;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public void onInvalidation(String[] tables) {
        client.channel.emitValue(tables);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
