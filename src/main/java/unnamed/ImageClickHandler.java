/*
 * Click on a clickable image of the update banner (kind 4): passes the click to the banner's
 * listener (a click listener gets the view, an action is run).
 */
package unnamed;

import android.view.View;

public final class ImageClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object listener;

    public ImageClickHandler(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        if (this.listener instanceof View.OnClickListener) {
            ((View.OnClickListener) this.listener).onClick(view);
        } else if (this.listener instanceof ActionSupplier) {
            ((ActionSupplier) this.listener).invoke();
        } else if (this.listener instanceof Callback) {
            ((Callback) this.listener).invoke(view);
        }
    }
}
