/*
 * MainActivity's overlay host with its side-panel behaviour: reset forgets the panel, animateDismiss
 * slides the panel out and fades the scrim before running the completion, and a horizontal drag on
 * the panel moves it with the finger; released past a third of its width it runs onDismiss,
 * otherwise it springs back.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.jvm.functions.Function0;

public abstract class DialogOverlayHost extends ViewPreparer {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    protected DialogOverlayHost(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void reset() {
        View panel = content;
        if (panel != null) {
            panel.animate().cancel();
        }
        content = null;
        scrim = null;
        animationsCheck = null;
        onDismiss = null;
        dragging = false;
    }

    /**
     * Starts the closing animation and returns true, running onEnd when it finishes; returns false
     * (and runs nothing) when there is no panel or animations are off, so the caller closes at once.
     */
    public final boolean animateDismiss(Function0 onEnd) {
        View panel = content;
        if (panel == null || !animationsEnabled()) {
            return false;
        }
        float width = Math.max(1F, panel.getWidth());
        View shade = scrim;
        if (shade != null) {
            shade.animate().alpha(0F).setDuration(180L).start();
        }
        panel.animate().translationX(width).setDuration(180L).withEndAction(() -> onEnd.invoke()).start();
        return true;
    }

    private boolean onPanel(MotionEvent event) {
        View panel = content;
        if (panel == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        return x >= panel.getLeft() && x <= panel.getRight() && y >= panel.getTop() && y <= panel.getBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (onDismiss == null || content == null) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && onPanel(event) && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 2) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View panel = content;
        if (!dragging || panel == null) {
            return super.onTouchEvent(event);
        }
        float width = Math.max(1F, panel.getWidth());
        // The panel follows the finger towards the side it came in from and never past its place.
        float offset = Math.max(0F, event.getX() - downX);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                panel.setTranslationX(offset);
                if (scrim != null) {
                    scrim.setAlpha(1F - Math.min(1F, offset / width));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                Function0 dismiss = onDismiss;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && offset > width / 3F && dismiss != null) {
                    dismiss.invoke();
                } else {
                    panel.animate().translationX(0F).setDuration(150L).start();
                    if (scrim != null) {
                        scrim.animate().alpha(1F).setDuration(150L).start();
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
