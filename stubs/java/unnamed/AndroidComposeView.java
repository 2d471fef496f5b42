/*
 * Stands in for Compose's AndroidComposeView as seen by its focus helpers: it has no focus owner
 * and no embedded view needing a focus rect.
 */
package unnamed;

import android.content.Context;

public class AndroidComposeView extends ComposeView {
    public AndroidComposeView(Context context) {
        super(context);
    }

    public BoundsRect getEmbeddedViewFocusRect() {
        return null;
    }

    public Object getFocusOwner() {
        return null;
    }
}
