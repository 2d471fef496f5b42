/*
 * Stand-in for Play services' BaseGmsClient (under its shrunk name a): the base of the telemetry
 * service clients. Play services are not reached in this app, so a client never connects: it
 * keeps its service id and has no connection info (v stays null).
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import unnamed.ClientConnectionInfo;

public abstract class a {
    /** The id of the Play services API this client talks to. */
    public final int p;
    /** Connection info (with the service's telemetry configuration) once connected; never set here. */
    public ClientConnectionInfo v;

    public a(Context context, Looper looper, int serviceId, Object clientSettings, Object connectionCallbacks, Object failedListener) {
        this.p = serviceId;
    }

    /** The service interface for a connected binder. */
    public abstract IInterface a(IBinder binder);

    /** The API features the client requests. */
    public Object[] d() {
        return new Object[0];
    }

    /** Extra arguments sent with the connection request. */
    public Bundle e() {
        return new Bundle();
    }

    /** The minimum Play services version the client needs. */
    public int f() {
        return 0;
    }

    /** The service's interface descriptor. */
    public abstract String i();

    /** The action that starts the service. */
    public abstract String j();

    /** Whether the client uses dynamic feature lookup. */
    public boolean k() {
        return false;
    }

    /** Whether a connection is in progress; a client that never connects has none. */
    public boolean m() {
        return false;
    }
}
