/*
 * GEN stand-in for TextFontCallback
 */
package unnamed;

import android.graphics.Typeface;

public class TextFontCallback {

    public void setSpanCount(int p0) {
    }

    public void setTypefaceStyle(Typeface p0, boolean p1) {
    }
}
