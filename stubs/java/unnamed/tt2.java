/*
 * Stand-in for WindowInsetsCompat.BuilderImpl30 under its shipped short name: e is the
 * platform WindowInsets.Builder (started from the given insets), d/e(type, insets) set a type's
 * insets, and b() builds the result.
 */
package unnamed;

import android.view.WindowInsets;

public class tt2 {
    public final WindowInsets.Builder e;

    public tt2() {
        this.e = new WindowInsets.Builder();
    }

    public tt2(ju2 insets) {
        WindowInsets platform = insets == null ? null : insets.toPlatform();
        this.e = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    public void d(int type, i11 insets) {
        lt2.l(e, iu2.a(type), insets.d());
    }

    public void e(int type, i11 insets) {
        lt2.u(e, iu2.a(type), insets.d());
    }

    public ju2 b() {
        return new ju2(e.build());
    }
}
