/*
 * Stand-in for Play services' base binder proxy (BaseProxy): the remote binder that calls go to
 * and the interface descriptor written before each call's arguments.
 */
package unnamed;

import android.os.IBinder;

public interface BaseServiceProxy {
    String getDescriptor();

    IBinder getRemote();
}
