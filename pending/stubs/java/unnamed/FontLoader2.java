/*
 * GEN stand-in for FontLoader2
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import ir.syromex.app.ProfileCompletionActivity;

public class FontLoader2 {

    public static Typeface getFont(ProfileCompletionActivity p0, int p1) {
        return null;
    }

    public static Typeface load(Context p0, int p1) {
        return null;
    }

    public static Typeface load(ProfileCompletionActivity p0, int p1) {
        return null;
    }

    public static Typeface loadFont(Activity p0, int p1) {
        return null;
    }

    public static Typeface loadFont(Context p0, int p1) {
        return null;
    }
}
