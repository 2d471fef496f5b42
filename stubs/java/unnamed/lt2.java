/*
 * Stand-in for the platform WindowInsets.Builder calls (API 30) under their shipped short
 * names: l sets a type's insets, u its insets ignoring visibility.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;

public class lt2 {
    public static void l(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void u(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsetsIgnoringVisibility(type, insets);
    }
}
