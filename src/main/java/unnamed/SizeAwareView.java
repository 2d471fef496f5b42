/*
 * Container of the bottom tab bar that reports its width in dp and the font scale whenever its
 * size changes, so the bar's height and orientation can follow the screen width and font size.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function3;

public final class SizeAwareView extends FrameLayout {
    public Function3 onSizeChanged;

    public SizeAwareView(Context context, Function3 onSizeChanged) {
        super(context);
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        Function3 listener = this.onSizeChanged;
        if (listener != null && width != oldWidth) {
            float density = getResources().getDisplayMetrics().density;
            listener.invoke(this, Float.valueOf(width / density), Float.valueOf(getResources().getConfiguration().fontScale));
        }
    }
}
