/*
 * GEN stand-in for DrawableTint
 */
package unnamed;

import android.content.res.ColorStateList;

public class DrawableTint {
    public boolean hasTintList;
    public boolean hasTintMode;
    public ColorStateList tintList;
    public Mode tintMode;
}
