/*
 * A card (rounded, elevated frame) that can be pressed and long-pressed; LongPressTouchListener
 * drives its pressed state and long-press timer.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class PressableCard extends FrameLayout {
    public PressableCard(Context context) {
        super(context);
        setClickable(true);
        setLongClickable(true);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        animate().scaleX(pressed ? 0.98f : 1f).scaleY(pressed ? 0.98f : 1f).setDuration(90L).start();
    }
}
