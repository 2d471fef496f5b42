/*
 * Editor of a picked image: shows the bitmap fitted in the view with a crop frame whose corners
 * can be dragged (and the whole frame moved by dragging inside it), rotates by quarter turns,
 * resets the frame to the full image, and applies a brightness (0..100, 50 unchanged). The result
 * is the cropped, rotated and brightened bitmap.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a picked bitmap scaled to fit and centred, with a crop frame kept as fractions of the
 * rotated image, and turns touches into corner drags or whole-frame moves. rotate, resetFrame and
 * setBrightness change the shared rotation, crop and brightness and redraw. displayMatrix, run
 * from onDraw, also stores the on-screen image rectangle, and onTouchEvent reads it, so touches
 * are ignored until the first draw. renderResult applies rotation, crop and brightness to a new
 * bitmap, and release recycles the source.
 */
public final class ImageEditView extends View implements MediaBridge {
    public Bitmap bitmap;
    public int rotation;
    public int brightness = 50;
    /** Crop frame in image coordinates of the rotated image, as fractions 0..1. */
    public final RectF crop = new RectF(0f, 0f, 1f, 1f);
    final Paint imagePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final Paint shadePaint = new Paint();
    final RectF imageRect = new RectF();
    /**
     * -1 means nothing is grabbed; 0 to 3 are the top-left, top-right, bottom-left and
     * bottom-right corners, and 4 moves the whole frame.
     */
    int dragCorner = -1;
    /**
     * lastX and lastY are the previous touch position as fractions of the image rectangle, used
     * for frame moves.
     */
    float lastX;
    float lastY;

    public ImageEditView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        this.framePaint.setStyle(Paint.Style.STROKE);
        this.framePaint.setColor(0xFFFFFFFF);
        this.framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        this.shadePaint.setColor(0x88000000);
        updateFilter();
    }

    int rotatedWidth() {
        // At 90 or 270 degrees the sides swap, so a 400x300 bitmap turned 90 degrees is 300 wide.
        return this.rotation % 180 == 0 ? this.bitmap.getWidth() : this.bitmap.getHeight();
    }

    int rotatedHeight() {
        return this.rotation % 180 == 0 ? this.bitmap.getHeight() : this.bitmap.getWidth();
    }

    void updateFilter() {
        // The shift is added to each of R, G and B and alpha is unchanged: brightness 0 gives
        // -127.5, 100 gives +127.5 and 50 gives 0.
        float shift = (this.brightness - 50) * 2.55f;
        ColorMatrix matrix = new ColorMatrix(new float[]{1, 0, 0, 0, shift, 0, 1, 0, 0, shift, 0, 0, 1, 0, shift, 0, 0, 0, 1, 0});
        this.imagePaint.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public final void setBrightness(int value) {
        this.brightness = Math.max(0, Math.min(100, value));
        updateFilter();
        invalidate();
    }

    public final void rotate() {
        this.rotation = (this.rotation + 90) % 360;
        // The crop fractions refer to the old orientation, so the frame resets to the whole image.
        this.crop.set(0f, 0f, 1f, 1f);
        invalidate();
    }

    public final void resetFrame() {
        this.crop.set(0f, 0f, 1f, 1f);
        invalidate();
    }

    Matrix displayMatrix() {
        // Scale fits the rotated image inside the view. For a 1000x800 view and a 400x300 image,
        // scale is min(2.5, 2.67) = 2.5, drawn at 1000x750 with dx 0 and dy 25.
        float scale = Math.min(getWidth() / (float) rotatedWidth(), getHeight() / (float) rotatedHeight());
        float dx = (getWidth() - rotatedWidth() * scale) / 2f;
        float dy = (getHeight() - rotatedHeight() * scale) / 2f;
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotation);
        RectF bounds = new RectF(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
        // Rotating about the origin moves the bounds to negative coordinates; translating by the
        // mapped bounds brings them back to 0,0 before scaling.
        matrix.mapRect(bounds);
        matrix.postTranslate(-bounds.left, -bounds.top);
        matrix.postScale(scale, scale);
        matrix.postTranslate(dx, dy);
        // onTouchEvent needs this rectangle to map touches.
        this.imageRect.set(dx, dy, dx + rotatedWidth() * scale, dy + rotatedHeight() * scale);
        return matrix;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (this.bitmap == null || this.bitmap.isRecycled() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        canvas.drawBitmap(this.bitmap, displayMatrix(), this.imagePaint);
        RectF r = this.imageRect;
        float left = r.left + this.crop.left * r.width();
        float top = r.top + this.crop.top * r.height();
        float right = r.left + this.crop.right * r.width();
        float bottom = r.top + this.crop.bottom * r.height();
        // Four shade rectangles cover the image outside the frame without overlapping.
        canvas.drawRect(r.left, r.top, r.right, top, this.shadePaint);
        canvas.drawRect(r.left, bottom, r.right, r.bottom, this.shadePaint);
        canvas.drawRect(r.left, top, left, bottom, this.shadePaint);
        canvas.drawRect(right, top, r.right, bottom, this.shadePaint);
        canvas.drawRect(left, top, right, bottom, this.framePaint);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        RectF r = this.imageRect;
        // Before the first draw imageRect is empty, so touches are refused.
        if (r.width() <= 0 || r.height() <= 0) {
            return false;
        }
        // fx and fy can fall outside 0..1 when the touch lands beside the image.
        float fx = (event.getX() - r.left) / r.width();
        float fy = (event.getY() - r.top) / r.height();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // The 32 dp grab distance is turned into fractions of each side.
                float touch = 32 * getResources().getDisplayMetrics().density;
                float tx = touch / r.width();
                float ty = touch / r.height();
                float[][] corners = {{this.crop.left, this.crop.top}, {this.crop.right, this.crop.top}, {this.crop.left, this.crop.bottom}, {this.crop.right, this.crop.bottom}};
                this.dragCorner = -1;
                // The first corner within reach wins, in top-left, top-right, bottom-left,
                // bottom-right order.
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(fx - corners[i][0]) <= tx && Math.abs(fy - corners[i][1]) <= ty) {
                        this.dragCorner = i;
                        break;
                    }
                }
                if (this.dragCorner < 0 && this.crop.contains(fx, fy)) {
                    this.dragCorner = 4;
                }
                this.lastX = fx;
                this.lastY = fy;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning false here means the rest of the gesture is not delivered to this
                // view.
                return this.dragCorner >= 0;
            }
            case MotionEvent.ACTION_MOVE: {
                // Each edge stays at least a tenth of the image away from its opposite edge, so
                // corners cannot cross.
                float min = 0.1f;
                float x = Math.max(0f, Math.min(1f, fx));
                float y = Math.max(0f, Math.min(1f, fy));
                RectF c = this.crop;
                switch (this.dragCorner) {
                    case 0: c.left = Math.min(x, c.right - min); c.top = Math.min(y, c.bottom - min); break;
                    case 1: c.right = Math.max(x, c.left + min); c.top = Math.min(y, c.bottom - min); break;
                    case 2: c.left = Math.min(x, c.right - min); c.bottom = Math.max(y, c.top + min); break;
                    case 3: c.right = Math.max(x, c.left + min); c.bottom = Math.max(y, c.top + min); break;
                    case 4: {
                        // The move is clamped so the frame stays inside the image: with left at
                        // 0.05 and a move of -0.1, dx becomes -0.05.
                        float dx = Math.max(-c.left, Math.min(1f - c.right, fx - this.lastX));
                        float dy = Math.max(-c.top, Math.min(1f - c.bottom, fy - this.lastY));
                        c.offset(dx, dy);
                        break;
                    }
                    default:
                        return false;
                }
                this.lastX = fx;
                this.lastY = fy;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.dragCorner = -1;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final Bitmap renderResult() {
        Matrix rotate = new Matrix();
        rotate.postRotate(this.rotation);
        // createBitmap can hand back the source itself, which is why only a distinct copy is
        // recycled below.
        Bitmap rotated = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), rotate, true);
        int left = Math.round(this.crop.left * rotated.getWidth());
        int top = Math.round(this.crop.top * rotated.getHeight());
        // Rounding can push left plus width past the edge; the min keeps it inside. For a width of
        // 1000 and crop 0.333..1.0, left is 333 and the width 667. The max keeps at least one
        // pixel.
        int width = Math.max(1, Math.min(rotated.getWidth() - left, Math.round(this.crop.width() * rotated.getWidth())));
        int height = Math.max(1, Math.min(rotated.getHeight() - top, Math.round(this.crop.height() * rotated.getHeight())));
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Drawing through imagePaint applies the brightness filter to the cropped pixels.
        canvas.drawBitmap(rotated, -left, -top, this.imagePaint);
        if (rotated != this.bitmap) {
            rotated.recycle();
        }
        return result;
    }

    @Override
    public final void release() {
        // After recycling, onDraw's isRecycled check makes the view draw nothing.
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
        }
    }
}
