/*
 * Configures a Google Play services client for the client telemetry service. The superclass gets
 * the fixed id 270, the looper, the settings and both callbacks. The overrides supply the service
 * interface name, the start action and a feature list, and a turns a connected binder into a
 * TelemetryService.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ClientTelemetryClient extends com.google.android.gms.common.internal.a {
    public final ClientOptions options;

    public ClientTelemetryClient(Context context, Looper looper, og clientSettings, ClientOptions clientOptions, SignOutHandler callbacks, SignOutHandler listener) {
        super(context, looper, 270, clientSettings, callbacks, listener);
        this.options = clientOptions;
    }

    @Override // com.google.android.gms.common.internal.a
    public final String i() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override // com.google.android.gms.common.internal.a
    public final String j() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override // com.google.android.gms.common.internal.a
    public final boolean k() {
        return true;
    }

    @Override // com.google.android.gms.common.internal.a
    public final int f() {
        return 203400000;
    }

    @Override // com.google.android.gms.common.internal.a
    public final Bundle e() {
        // getClass here only throws if options is null; the bundle sent is always empty.
        this.options.getClass();
        return new Bundle();
    }

    @Override // com.google.android.gms.common.internal.a
    public final pl0[] d() {
        return NavigationHelper.TELEMETRY_KEYS;
    }

    @Override // com.google.android.gms.common.internal.a
    public final IInterface a(IBinder iBinder) {
        // A null binder gives null. A same-process implementation found under the interface name
        // is returned directly; otherwise a new TelemetryService wraps the binder.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (iInterfaceQueryLocalInterface instanceof TelemetryService) {
            return (TelemetryService) iInterfaceQueryLocalInterface;
        }
        return new TelemetryService(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
