/*
 * GEN stand-in for FontDrawable
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class FontDrawable extends Drawable {

}
