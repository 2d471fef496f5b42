/*
 * Replaces the renamed Compose helper that reads the system's font weight adjustment (API 31 and
 * later): readFlags gives the configuration's adjustment, 0 when it is undefined.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

public final class ContextFlags {
    public static final ContextFlags INSTANCE = new ContextFlags();

    private ContextFlags() {
    }

    public int readFlags(Context context) {
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        return adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
    }
}
