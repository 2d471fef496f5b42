/*
 * Stand-in for WindowInsetsCompat.Type: the compat type bits (status bars 1, navigation bars
 * 2, caption bar 4, IME 8, system gestures 16, mandatory system gestures 32, tappable element 64,
 * display cutout 128) and their platform WindowInsets.Type mask.
 */
package unnamed;

import android.view.WindowInsets;

public class InsetsType {
    public static final int STATUS_BARS = 1;
    public static final int NAVIGATION_BARS = 2;
    public static final int CAPTION_BAR = 4;
    public static final int IME = 8;
    public static final int SYSTEM_GESTURES = 16;
    public static final int MANDATORY_SYSTEM_GESTURES = 32;
    public static final int TAPPABLE_ELEMENT = 64;
    public static final int DISPLAY_CUTOUT = 128;

    public static int toPlatformType(int typeMask) {
        int result = 0;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            switch (bit) {
                case STATUS_BARS: result |= WindowInsets.Type.statusBars(); break;
                case NAVIGATION_BARS: result |= WindowInsets.Type.navigationBars(); break;
                case CAPTION_BAR: result |= WindowInsets.Type.captionBar(); break;
                case IME: result |= WindowInsets.Type.ime(); break;
                case SYSTEM_GESTURES: result |= WindowInsets.Type.systemGestures(); break;
                case MANDATORY_SYSTEM_GESTURES: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case TAPPABLE_ELEMENT: result |= WindowInsets.Type.tappableElement(); break;
                case DISPLAY_CUTOUT: result |= WindowInsets.Type.displayCutout(); break;
                // A mask bit of 256 adds nothing here, whereas androidx maps that bit (system
                // overlays) to the platform's systemOverlays() on newer API levels.
                default: break;
            }
        }
        return result;
    }
}
