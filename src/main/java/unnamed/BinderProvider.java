/*
 * An object that can hand out its Binder (the android.os.IInterface shape).
 */
package unnamed;

import android.os.IBinder;

public interface BinderProvider extends android.os.IInterface {
    IBinder asBinder();
}
