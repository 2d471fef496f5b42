/*
 * Plain mutable state for a popup menu view: anchor and content views, flags, bounds, presenter,
 * adapter, parent and a saved Bundle, with no logic of its own.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {
    public PopupMenuPresenter callback;
    public View anchorView;
    public View contentView;
    public boolean dirty;
    public boolean cancelable;
    public boolean touchable;
    public boolean measured;
    public int left;
    public int bottom;
    public int right;
    public int top;
    public Menu2 presenter;
    public MenuAdapter adapter;
    public Controller parent;
    public Bundle savedState;
    public boolean shown;
}
