/*
 * Plain stand-in: replaces VectorDrawableCompat default tint mode constant (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.graphics.PorterDuff;

public class RenderConstants {
    public static PorterDuff.Mode DEFAULT_TINT_MODE;
}
