/*
 * GEN stand-in for DrawableTint
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public class DrawableTint {
    public boolean hasTintList;
    public boolean hasTintMode;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
}
