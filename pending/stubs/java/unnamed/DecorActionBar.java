/*
 * GEN stand-in for DecorActionBar
 */
package unnamed;

import android.view.View;
import androidx.appcompat.widget.ActionBarContextView;

public class DecorActionBar {
    public int activeMode;
    public boolean animateContent;
    public Object containerView;
    public View contentView;
    public Object context;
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
