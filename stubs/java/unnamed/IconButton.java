/*
 * Stand-in for AppCompat's AppCompatImageButton: a platform ImageButton (the style attribute
 * of the app's theme is not linked here, so the platform default style is used).
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class IconButton extends ImageButton {
    public IconButton(Context context) {
        super(context);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
    }
}
