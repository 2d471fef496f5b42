/*
 * Stand-in for androidx.core's Insets under its shipped short names: a left, b top, c right,
 * d bottom; d() is the platform Insets.
 */
package unnamed;

import android.graphics.Insets;

public class i11 {
    public static final i11 NONE = new i11(0, 0, 0, 0);

    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public i11(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    public static i11 of(Insets insets) {
        return new i11(insets.left, insets.top, insets.right, insets.bottom);
    }

    public Insets d() {
        return Insets.of(a, b, c, d);
    }
}
