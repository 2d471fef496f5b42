/*
 * Plain stand-in for Play services' base service client (BaseGmsClient, renamed a): it keeps the
 * service id (p) and the connection info (v, none until connected), and its subclasses describe
 * their service (a, d, e, f, i, j, k). Nothing binds to Play services here, so no client connects.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public abstract class a {
    public final int p;
    public unnamed.ClientConnectionInfo v;

    protected a(Context context, Looper looper, int serviceId, Object settings, Object connectionCallbacks, Object failedListener) {
        this.p = serviceId;
    }

    /** The service interface over a bound binder. */
    public abstract IInterface a(IBinder binder);

    /** The API features the client uses. */
    public Object[] d() {
        return new Object[0];
    }

    /** Extra arguments sent with the service request. */
    public Bundle e() {
        return new Bundle();
    }

    /** The minimum Play services version the client needs. */
    public int f() {
        return 0;
    }

    /** The service interface descriptor. */
    public abstract String i();

    /** The action that starts the service. */
    public abstract String j();

    /** Whether the client uses its dynamic features list. */
    public boolean k() {
        return false;
    }

    /** Whether the client is connected (never, here). */
    public boolean m() {
        return false;
    }
}
