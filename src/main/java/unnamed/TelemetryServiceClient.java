/*
 * A client for the Play services notification telemetry service, built on the library's base
 * client. Its overrides return the interface descriptor, the start action and fixed values. a
 * turns the bound IBinder into a TelemetryServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a {
    public TelemetryServiceClient(Context context, Looper looper, int id, ClientConfig config, ConnectionListener connectionListener, FailureListener failureListener) {
        super(context, looper, id, config, connectionListener, failureListener);
    }

    @Override
    public final IInterface a(IBinder binder) {
        // A null binder yields null instead of a proxy.
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
        // A local object is reused only when it is already a TelemetryServiceProxy; otherwise a
        // new proxy wraps the binder under the same descriptor.
        if (localInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) localInterface;
        }
        return new TelemetryServiceProxy(binder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
    }

    @Override
    public final RetrieverStrategy[] d() {
        return NavigationHelper.TELEMETRY_KEYS;
    }

    @Override
    public final int f() {
        return 253600000;
    }

    @Override
    public final String i() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String j() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean k() {
        return true;
    }
}
