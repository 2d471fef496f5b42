/*
 * Static one-call wrappers over Android framework setters and factories for autofill view
 * structures, configuration color mode and bitmaps, so callers reach each API through a single
 * method.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.util.DisplayMetrics;
import android.view.ViewStructure;
import android.view.autofill.AutofillManager;

public abstract class ViewCompatHelper {
    public static void markDataSensitive(ViewStructure viewStructure) {
        viewStructure.setDataIsSensitive(true);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, ColorSpace colorSpace) {
        // The true argument is hasAlpha, so the bitmap is marked as having alpha, and its pixels
        // are in the given color space.
        return Bitmap.createBitmap((DisplayMetrics) null, width, height, config, true, colorSpace);
    }

    public static void setPasswordInputType(ViewStructure viewStructure) {
        // text class with password variation
        viewStructure.setInputType(129);
    }

    public static AutofillManager.AutofillCallback asAutofillCallback(Object callback) {
        return (AutofillManager.AutofillCallback) callback;
    }

    /** The shared per-view state registry; callers read it only to initialize this class first. */
    public static final java.util.WeakHashMap viewStates = new java.util.WeakHashMap(), viewMap = viewStates;

    public static void setAutofillImportant(android.view.View view) {
        view.setImportantForAutofill(android.view.View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void markImportantForAutofill(d8 view) {
        view.setImportantForAutofill(1);
    }
}
