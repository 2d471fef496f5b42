/*
 * Plain stand-in: replaces Play services telemetry service interface (renamed library code);
 * only the members its callers use, with empty or default answers.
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
