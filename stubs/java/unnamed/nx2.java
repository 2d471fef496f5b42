/*
 * Stand-in for Play services' Binder stub base (zzb): a Binder that declares the interface
 * descriptor it answers to.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class nx2 extends Binder implements IInterface {
    public nx2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
