/*
 * Exposes an IBinder as an IInterface by returning it unchanged from asBinder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper3 implements IInterface {
    public final IBinder binder;

    public BinderWrapper3(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }
}
