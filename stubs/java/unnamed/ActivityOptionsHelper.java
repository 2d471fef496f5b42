/*
 * Replaces the renamed androidx.browser custom tabs helper for API 36: whether the tab keeps
 * background interaction, set through ActivityOptions.setAllowPassThroughOnTouchOutside where the
 * platform has it (looked up by reflection, as older SDKs lack it).
 */
package unnamed;

import android.app.ActivityOptions;

import java.lang.reflect.Method;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static void setBackgroundInteractionEnabled(ActivityOptions options, boolean enabled) {
        try {
            Method method = ActivityOptions.class.getMethod("setAllowPassThroughOnTouchOutside", boolean.class);
            method.invoke(options, enabled);
        } catch (ReflectiveOperationException e) {
            // The platform has no such option; the tab keeps its default behaviour.
        }
    }
}
