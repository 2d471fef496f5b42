/*
 * GEN stand-in for FontState
 */
package unnamed;

import android.graphics.Typeface;

public class FontState {

    public boolean matches(Typeface p0) {
        return false;
    }

    public void setLoading(boolean p0) {
    }
}
