/*
 * Plain stand-in: replaces appcompat WindowDecorActionBar (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.ActionBarContextView;

public class DecorActionBar {
    public ToolbarActionMode activeMode;
    public boolean animateContent;
    public Object containerView;
    public View contentView;
    public android.content.Context context;
    public ActionBarContextView contextView;
    public Object currentAnimation;
    public boolean deferDestroy;
    public ActionModeCallback deferredCallback;
    public Object deferredMode;
    public Object hideOnContentScroll;
    public OverlayLayout overlayLayout;

    public void switchContextMode(boolean p0) {
    }
}
