/*
 * GEN stand-in for TelemetryService
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class TelemetryService implements IInterface {

    public TelemetryService(IBinder p0, String p1) {
    }

    protected TelemetryService() {
    }

    public IBinder asBinder() {
        return null;
    }
}
