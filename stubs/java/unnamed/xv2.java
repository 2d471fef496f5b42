/*
 * Replaces renamed helpers that R8 merged into one class: Firebase messaging's preferences of the
 * app (m: the "com.google.firebase.messaging" preferences that the proxy notification settings are
 * kept in), Compose's ContentScale.Fit factor (d: the largest scale at which the source size fits
 * the destination, both sizes packed as two floats), and Compose's beyond-bounds focus search (z),
 * which has nothing to bring into view because Compose lays out nothing here.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class xv2 {
    private xv2() {
    }

    public static SharedPreferences m(Context context) {
        Context app = context.getApplicationContext();
        return (app != null ? app : context).getSharedPreferences("com.google.firebase.messaging", 0);
    }

    public static float d(long srcSize, long dstSize) {
        float srcWidth = Float.intBitsToFloat((int) (srcSize >> 32));
        float srcHeight = Float.intBitsToFloat((int) srcSize);
        float dstWidth = Float.intBitsToFloat((int) (dstSize >> 32));
        float dstHeight = Float.intBitsToFloat((int) dstSize);
        return Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
    }

    public static void z(Object focusTarget) {
    }
}
