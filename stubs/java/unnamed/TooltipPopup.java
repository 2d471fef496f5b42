/*
 * Stand-in for AppCompat's TooltipCompatHandler (before API 26): a view's tooltip text shown
 * on long click (and hover) as a short toast near the view; hoverInstance and longClickInstance
 * are the handlers whose tooltip is showing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

/**
 * Unlike AppCompat, which waits a short delay after hover before showing the tooltip and draws its
 * own popup window beside the anchor, this shows a toast at once on hover enter or long click.
 */
public class TooltipPopup implements View.OnLongClickListener, View.OnHoverListener {
    public static TooltipPopup hoverInstance;
    public static TooltipPopup longClickInstance;

    public final View anchorView;
    public final CharSequence tooltipText;
    private Toast toast;

    public TooltipPopup(View anchor, CharSequence text) {
        this.anchorView = anchor;
        this.tooltipText = text;
        anchor.setOnLongClickListener(this);
        anchor.setOnHoverListener(this);
    }

    public static void setHoverInstance(TooltipPopup handler) {
        if (hoverInstance != null && hoverInstance != handler) {
            hoverInstance.hide();
        }
        hoverInstance = handler;
    }

    private void show() {
        if (longClickInstance != null && longClickInstance != this) {
            longClickInstance.hide();
        }
        longClickInstance = this;
        toast = Toast.makeText(anchorView.getContext(), tooltipText, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void hide() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        if (longClickInstance == this) {
            longClickInstance = null;
        }
        if (hoverInstance == this) {
            hoverInstance = null;
        }
    }

    @Override
    public boolean onLongClick(View v) {
        show();
        return true;
    }

    @Override
    public boolean onHover(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_HOVER_ENTER && hoverInstance != this) {
            setHoverInstance(this);
            show();
        } else if (event.getAction() == MotionEvent.ACTION_HOVER_EXIT) {
            hide();
        }
        return false;
    }
}
