/*
 * GEN stand-in for TypefaceCompat
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceCompat {
    public static Object sTypefaceCompatImpl;

    public static Typeface createWithWeight(Typeface p0, int p1) {
        return null;
    }
}
