/*
 * A drawable that draws another one and passes every state, bounds, alpha, tint and size query
 * through to it (used to show the profile-completion logo).
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class DrawableWrapper extends Drawable implements Drawable.Callback {
    public final Drawable wrapped;

    public DrawableWrapper(Drawable wrapped) {
        this.wrapped = wrapped;
        // Registering as the wrapped drawable's callback routes its invalidate and schedule
        // requests through this wrapper, which passes them on to whatever holds the wrapper;
        // without it an animating or reloading inner drawable would not redraw its host.
        wrapped.setCallback(this);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.wrapped.draw(canvas);
    }

    @Override
    protected final void onBoundsChange(Rect bounds) {
        // The wrapped drawable gets the same rectangle, so it always fills exactly the area the
        // wrapper was placed in.
        this.wrapped.setBounds(bounds);
    }

    @Override
    public final void setAlpha(int alpha) {
        this.wrapped.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.wrapped.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return this.wrapped.getOpacity();
    }

    @Override
    public final void setTintList(ColorStateList tint) {
        this.wrapped.setTintList(tint);
    }

    @Override
    public final void setTintMode(PorterDuff.Mode tintMode) {
        this.wrapped.setTintMode(tintMode);
    }

    @Override
    public final boolean isStateful() {
        return this.wrapped.isStateful();
    }

    @Override
    protected final boolean onStateChange(int[] state) {
        // Returns the wrapped drawable's answer to setState, so the framework redraws only when
        // the inner drawable's appearance changed with the new state.
        return this.wrapped.setState(state);
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.wrapped.getIntrinsicWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.wrapped.getIntrinsicHeight();
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return this.wrapped.getPadding(padding);
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        // The source drawable is ignored: any invalidation from the wrapped one is reported as
        // this wrapper needing a redraw.
        invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Frames are scheduled under the wrapper, so the host's callback sees a drawable it holds.
        scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
