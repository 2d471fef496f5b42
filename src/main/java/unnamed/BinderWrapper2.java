/*
 * Returns whatever binder was last assigned to the binder field, and null until one is set.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper2 implements BinderProvider {
    public IBinder binder;

    @Override // unnamed.BinderProvider
    public final IBinder asBinder() {
        return this.binder;
    }
}
