/*
 * When b is called, its argument is ignored and proxyRetention is stored under "proxy_retention"
 * in the preferences that xv2.m returns for the context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionWriter implements fk1 {
    public final Context context;
    public final boolean proxyRetention;

    public ProxyRetentionWriter(Context context, boolean proxyRetention) {
        this.context = context;
        this.proxyRetention = proxyRetention;
    }

    @Override
    public final void b(Object obj) {
        SharedPreferences.Editor editor = xv2.m(this.context).edit();
        editor.putBoolean("proxy_retention", this.proxyRetention);
        // apply writes to disk in the background instead of blocking the caller as commit does.
        editor.apply();
    }
}
