/*
 * Replaces the renamed androidx.sqlite SupportSQLiteOpenHelper.Configuration (short names): a
 * context, b name, c callback, d useNoBackupDirectory, e allowDataLossOnRecovery.
 */
package unnamed;

import android.content.Context;

public final class gd2 {
    public final Context a;
    public final String b;
    public final Object c;
    public final boolean d;
    public final boolean e;

    public gd2(Context a, String b, Object c, boolean d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
