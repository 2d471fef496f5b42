/*
 * Image view that fits its drawable inside the padded area, then lets the user pinch to zoom and
 * drag to pan. All of this works through one shared Matrix that is applied as the image matrix.
 * scale is the zoom relative to the fitted size, with 1 meaning fitted. needsFit tells the next
 * draw or zoom to refit first, and it is set on creation, on a size change and when the drawable
 * is swapped. ZoomScaleListener and TapGestureListener are given this view and are driven by the
 * two gesture detectors, while onTouchEvent handles panning and parent interception itself.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

public final class ZoomableImageView extends ImageView {
    public Drawable currentDrawable;
    public final ScaleGestureDetector scaleDetector;
    public final Matrix matrix;
    public final GestureDetector gestureDetector;
    public float scale = 1.0f;
    public float lastX;
    public float lastY;
    public boolean needsFit = true;

    public ZoomableImageView(Context context) {
        super(context);
        this.matrix = new Matrix();
        this.scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
        this.gestureDetector = new GestureDetector(context, new TapGestureListener(1, this));
        setScaleType(ImageView.ScaleType.MATRIX);
        setFocusable(true);
    }

    /** Zooms to newScale around the focus point (zoomTo). */
    public static void zoomAt(ZoomableImageView view, float newScale, float focusX, float focusY) {
        zoomTo(view, newScale, focusX, focusY);
    }

    /** Back to the fitted, unzoomed image. */
    public final void resetZoom() {
        fitToView();
    }

    // Zooming back to about 1x resets the image to its fitted position
    public static final void zoomTo(ZoomableImageView view, float newScale, float focusX, float focusY) {
        Matrix imageMatrix = view.matrix;
        // Any pending refit runs first, so the relative factor below starts from a known matrix.
        if (view.needsFit) {
            view.fitToView();
        }
        // A scale at or below 1.01 counts as unzoomed, which also keeps the image from shrinking
        // below its fitted size.
        if (newScale <= 1.01f) {
            view.fitToView();
            return;
        }
        // Matrix scaling is relative, so the factor is the ratio of the new zoom to the current
        // one. Going from 2 to 3 posts a factor of 1.5 about the focus point.
        float factor = newScale / view.scale;
        imageMatrix.postScale(factor, factor, focusX, focusY);
        view.scale = newScale;
        view.constrainTranslation();
        view.setImageMatrix(imageMatrix);
    }

    // Centers the image on an axis where it is smaller than the view, otherwise keeps its edges from leaving the view
    public final void constrainTranslation() {
        Drawable drawable = getDrawable();
        if (drawable != null && getWidth() > 0 && getHeight() > 0 && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF bounds = new RectF(0.0f, 0.0f, (float) drawable.getIntrinsicWidth(), (float) drawable.getIntrinsicHeight());
            Matrix imageMatrix = this.matrix;
            imageMatrix.mapRect(bounds);
            float paddingLeft = (float) getPaddingLeft();
            float paddingTop = (float) getPaddingTop();
            float width = ((float) getWidth()) - ((float) getPaddingRight());
            float height = ((float) getHeight()) - ((float) getPaddingBottom());
            float dy = 0.0f;
            // Here width and height hold the right and bottom edges of the content area, not its
            // size. Example with no padding and a view 1000 wide: an image mapped to 600 wide and
            // centred at 400 gives dx 100, while an image 1500 wide with its left edge at 50 gives
            // dx -50, bringing that edge back to the view's edge.
            float dx = bounds.width() <= width - paddingLeft ? ((paddingLeft + width) / 2.0f) - bounds.centerX() : bounds.left > paddingLeft ? paddingLeft - bounds.left : bounds.right < width ? width - bounds.right : 0.0f;
            if (bounds.height() <= height - paddingTop) {
                dy = ((paddingTop + height) / 2.0f) - bounds.centerY();
            } else if (bounds.top > paddingTop) {
                dy = paddingTop - bounds.top;
            } else if (bounds.bottom < height) {
                dy = height - bounds.bottom;
            }
            imageMatrix.postTranslate(dx, dy);
        }
    }

    public final void fitToView() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int width = (getWidth() - getPaddingLeft()) - getPaddingRight();
            int height = (getHeight() - getPaddingTop()) - getPaddingBottom();
            // If the drawable or the view has no size yet, nothing changes and needsFit stays
            // true, so onDraw tries again later.
            if (intrinsicWidth > 0 && intrinsicHeight > 0 && width > 0 && height > 0) {
                // The smaller ratio is used so the whole image fits. A 400x300 content area and an
                // 800x400 image give min(0.5, 0.75) = 0.5, so the image becomes 400x200, with
                // offsetX 0 and offsetY equal to paddingTop plus 50.
                float min = Math.min(((float) width) / ((float) intrinsicWidth), ((float) height) / ((float) intrinsicHeight));
                float offsetX = (((float) width) - (((float) intrinsicWidth) * min)) / 2.0f;
                float offsetY = ((float) getPaddingTop()) + ((((float) height) - (((float) intrinsicHeight) * min)) / 2.0f);
                Matrix imageMatrix = this.matrix;
                imageMatrix.reset();
                imageMatrix.setScale(min, min);
                imageMatrix.postTranslate(((float) getPaddingLeft()) + offsetX, offsetY);
                setImageMatrix(imageMatrix);
                this.scale = 1.0f;
                this.needsFit = false;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A new drawable is detected by reference and forces a refit before drawing.
        if (this.currentDrawable != getDrawable()) {
            this.currentDrawable = getDrawable();
            this.needsFit = true;
        }
        if (this.needsFit) {
            fitToView();
        }
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The fit depends on the view size, so any resize triggers a refit on the next draw.
        this.needsFit = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        ScaleGestureDetector scaleGestureDetector = this.scaleDetector;
        scaleGestureDetector.onTouchEvent(motionEvent);
        this.gestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked != 1 && actionMasked != 3) {
                if (actionMasked == 2) {
                    // Panning only while zoomed in and not scaling
                    if (!scaleGestureDetector.isInProgress() && this.scale > 1.01f) {
                        float x = motionEvent.getX() - this.lastX;
                        float y = motionEvent.getY() - this.lastY;
                        Matrix imageMatrix = this.matrix;
                        imageMatrix.postTranslate(x, y);
                        constrainTranslation();
                        setImageMatrix(imageMatrix);
                    }
                    // The last point is updated on every move, even while not panning, so a pan
                    // that starts later does not jump by the distance moved in the meantime.
                    this.lastX = motionEvent.getX();
                    this.lastY = motionEvent.getY();
                } else if (actionMasked == 6) {
                    // A pointer went up: continue tracking from a remaining one
                    int pointerIndex = 0;
                    if (motionEvent.getActionIndex() == 0) {
                        pointerIndex = 1;
                    }
                    // If the pointer at index 0 lifted, index 1 is used; otherwise index 0 is
                    // used. The count check guards an event that has no pointer at that index.
                    if (pointerIndex < motionEvent.getPointerCount()) {
                        this.lastX = motionEvent.getX(pointerIndex);
                        this.lastY = motionEvent.getY(pointerIndex);
                    }
                }
                return true;
            }
            // ACTION_UP or ACTION_CANCEL lets the parent intercept touch events again.
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            // ACTION_DOWN records the start point and stops the parent from intercepting, so an
            // enclosing scroller cannot take over the drag.
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
            ViewParent parent2 = getParent();
            if (parent2 != null) {
                parent2.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }
}
