/*
 * GEN stand-in for RenderConstants
 */
package unnamed;

import android.graphics.PorterDuff;

public class RenderConstants {
    public static PorterDuff.Mode DEFAULT_TINT_MODE;
}
