/*
 * Plain stand-in: replaces Play services telemetry service binder proxy (renamed library code);
 * only the members its callers use, with empty or default answers.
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
