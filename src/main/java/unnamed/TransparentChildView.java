package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * A LayerContainer whose draw and display-list dispatches are both empty, so its children are
 * never drawn through it.
 */
public final class TransparentChildView extends LayerContainer {

    public TransparentChildView(Context context) {
        super(context);
    }

    // Draws nothing.
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }
}
