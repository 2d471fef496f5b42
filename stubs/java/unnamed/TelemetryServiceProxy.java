/*
 * GEN stand-in for TelemetryServiceProxy
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class TelemetryServiceProxy implements IInterface {

    public TelemetryServiceProxy(IBinder p0, String p1) {
    }

    protected TelemetryServiceProxy() {
    }

    public IBinder asBinder() {
        return null;
    }
}
