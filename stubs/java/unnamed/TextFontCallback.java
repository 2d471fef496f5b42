/*
 * Plain stand-in: replaces ResourcesCompat.FontCallback (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.graphics.Typeface;

public class TextFontCallback {

    public void setSpanCount(int p0) {
    }

    public void setTypefaceStyle(Typeface p0, boolean p1) {
    }
}
