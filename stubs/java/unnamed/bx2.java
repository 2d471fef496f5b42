/*
 * Stand-in for Play services' Wrappers / PackageManagerWrapper under its shipped short name:
 * a(context) gives the wrapper of the application context, whose field a is that context (its
 * package manager answers the connection tracker's queries).
 */
package unnamed;

import android.content.Context;

public class bx2 {
    public final Context a;

    public bx2(Context context) {
        this.a = context;
    }

    public static bx2 a(Context context) {
        Context app = context.getApplicationContext();
        return new bx2(app != null ? app : context);
    }
}
