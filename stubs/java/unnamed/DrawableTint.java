/*
 * Plain stand-in: replaces AppCompat TintInfo for drawable tinting (renamed library code);
 * only the members its callers use, with empty or default answers.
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
