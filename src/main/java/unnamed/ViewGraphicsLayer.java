/*
 * Backs a graphics layer with a child view dr2 placed in container. Alpha, scale, elevation,
 * pivot, camera distance, shadow colours, outline and clipping go straight to the view, and most
 * are also kept in fields so the getters can return them. O works out the layer type from
 * blendMode and compositingStrategy, and N applies it. D re-lays the view out when the size
 * changes and only offsets it otherwise. s applies pending clip bounds and draws through
 * container, while w re-attaches the view and records draw state. Rotation and translation setters
 * only reset to zero.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public final class ViewGraphicsLayer implements GraphicsLayerImpl {
    /**
     * One static canvas shared by every layer; w swaps it into the holder for a single draw.
     */
    public static final tu0 sharedCanvas = new tu0();
    public final xg0 container;
    public final dr2 view;
    public final Resources resources;
    public final Rect clipRect;

    /**
     * Mode 1 gives a hardware layer (type 2) with layerPaint; mode 2 gives no layer and turns
     * compositing off; any other mode gives no layer but keeps compositing allowed.
     */
    public final void N(int i) {
        boolean canUseCompositingLayer = true;
        dr2 view = this.view;
        if (i == 1) {
            view.setLayerType(2, this.layerPaint);
        } else {
            Paint paint = this.layerPaint;
            if (i == 2) {
                view.setLayerType(0, paint);
                canUseCompositingLayer = false;
            } else {
                view.setLayerType(0, paint);
            }
        }
        view.setCanUseCompositingLayer$ui_graphics_release(canUseCompositingLayer);
    }

    /**
     * Null until l or n creates it, so N may pass a null paint.
     */
    public Paint layerPaint;
    public float elevation;
    public final zs canvasHolder;
    /**
     * Last position given to D, used to work out offsets when the size is unchanged.
     */
    public int top;
    public int left;
    public boolean clipToBounds;
    /**
     * Set whenever the clip bounds must be worked out again on the next s.
     */
    public boolean clipDirty;
    public boolean hasOutline;

    /**
     * The view is added to container at once and starts with no clip bounds, alpha and scale 1,
     * compositingStrategy 3 and blendMode 0.
     */
    public ViewGraphicsLayer(xg0 container) {
        zs canvasHolder = new zs();
        ys drawScope = new ys();
        this.container = container;
        this.canvasHolder = canvasHolder;
        dr2 view = new dr2(container, canvasHolder, drawScope);
        this.view = view;
        Resources resources = container.getResources();
        this.resources = resources;
        Rect rect = new Rect();
        this.clipRect = rect;
        container.addView(view);
        view.setClipBounds(null);
        size = 0L;
        View.generateViewId();
        compositingStrategy = 3;
        blendMode = 0;
        alpha = 1f;
        scaleX = 1f;
        scaleY = 1f;
        long j = py.b;
        spotShadowColor = j;
        ambientShadowColor = j;
    }

    public long size;

    @Override
    public final void A(long color) {
        // Below API 28 the call is ignored and the stored colour is unchanged, so i() still
        // reports the old value.
        if (Build.VERSION.SDK_INT >= 28) {
            spotShadowColor = color;
            view.setOutlineSpotShadowColor(ViewBasics.R(color));
        }
    }

    public float scaleX;
    public float scaleY;

    @Override
    public final Matrix C() {
        return view.getMatrix();
    }

    @Override
    public final void D(int i, int i2, long size) {
        // size packs width in the high 32 bits and height in the low 32; for example width 100 and
        // height 40 lays out (i, i2, i+100, i2+40).
        if (!JsonUtils.sameSize(this.size, size)) {
            // A new size makes any bounds or outline clip out of date.
            if (clipToBounds || view.getClipToOutline()) {
                clipDirty = true;
            }
            dr2 view = this.view;
            int i3 = (int) (size >> 32);
            int i4 = (int) (size & 4294967295L);
            view.layout(i, i2, i + i3, i2 + i4);
            this.size = size;
            // usePivot is set by L below API 28, so the pivot is moved back to the centre after a
            // resize.
            if (usePivot) {
                view.setPivotX(i3 / 2.0f);
                view.setPivotY(i4 / 2.0f);
            }
        } else {
            // Same size: the view is shifted by the change in position; for example left going
            // from 10 to 25 offsets it by 15.
            int i5 = this.left;
            if (i5 != i) {
                view.offsetLeftAndRight(i - i5);
            }
            int i6 = this.top;
            if (i6 != i2) {
                view.offsetTopAndBottom(i2 - i6);
            }
        }
        this.left = i;
        this.top = i2;
    }

    @Override
    public final void F(float f) {
        // Stored as f times densityDpi and divided back in o; for example f 8 at 440 dpi gives
        // 3520.
        float displayMetrics = f * resources.getDisplayMetrics().densityDpi;
        view.setCameraDistance(displayMetrics);
    }

    @Override
    public final float G() {
        return elevation;
    }

    @Override
    public final boolean H() {
        return true;
    }

    public int compositingStrategy;
    public int blendMode;

    @Override
    public final void L(long j) {
        dr2 view = this.view;
        // Both coordinates NaN: the pivot is unspecified and follows the center.
        if ((0x7fffffff7fffffffL & j) == 9205357640488583168L) {
            // From API 28 resetPivot lets the view centre itself; earlier versions set the centre
            // by hand and mark usePivot so D keeps it centred.
            if (Build.VERSION.SDK_INT >= 28) {
                view.resetPivot();
            } else {
                usePivot = true;
                view.setPivotX(((int) (this.size >> 32)) / 2.0f);
                view.setPivotY(((int) (this.size & 4294967295L)) / 2.0f);
            }
        } else {
            // An explicit pivot takes x from the high 32 bits and y from the low 32 bits, each as
            // float bits, and stops automatic centring.
            usePivot = false;
            view.setPivotX(Float.intBitsToFloat((int) (j >> 32)));
            view.setPivotY(Float.intBitsToFloat((int) (4294967295L & j)));
        }
    }

    public long ambientShadowColor;
    public long spotShadowColor;

    @Override
    public final float a() {
        return alpha;
    }

    @Override
    public final void c(float alpha) {
        this.alpha = alpha;
        view.setAlpha(alpha);
    }

    @Override
    public final float d() {
        return scaleX;
    }

    @Override
    public final void e(float elevation) {
        this.elevation = elevation;
        view.setElevation(elevation);
    }

    @Override
    public final void j(long color) {
        if (Build.VERSION.SDK_INT >= 28) {
            ambientShadowColor = color;
            view.setOutlineAmbientShadowColor(ViewBasics.R(color));
        }
    }

    @Override
    public final void k(Outline outline, long size) {
        dr2 view = this.view;
        view.h = outline;
        view.invalidateOutline();
        // When clipping is wanted and an outline exists, the clip moves from the bounds rect to
        // the outline, and the bounds clip is marked for clearing.
        if ((clipToBounds || view.getClipToOutline()) && outline != null) {
            view.setClipToOutline(true);
            if (clipToBounds) {
                clipToBounds = false;
                clipDirty = true;
            }
        }
        // Read by t and s to choose between outline clip and bounds clip.
        hasOutline = outline != null;
    }

    @Override
    public final void l() {
        // Clears the colour filter, creating the paint if needed, then applies the layer type
        // again.
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            this.layerPaint = paint;
        }
        paint.setColorFilter(null);
        O();
    }

    public final void O() {
        int i;
        int i2 = this.blendMode;
        // A layer is forced when blendMode is 1 or compositingStrategy is not 3; otherwise
        // blendMode picks N's mode. The defaults (3, 0) give N(0): no layer, compositing allowed.
        if (i2 == 1 || this.compositingStrategy != 3) {
            N(1);
        } else {
            i = this.blendMode;
            N(i);
        }
    }

    @Override
    public final void m(float scaleX) {
        this.scaleX = scaleX;
        view.setScaleX(scaleX);
    }

    @Override
    public final void n(int i) {
        this.compositingStrategy = i;
        Paint paint = this.layerPaint;
        if (paint == null) {
            paint = new Paint();
            layerPaint = paint;
        }
        // The transfer mode is taken from CompositionProviders.Q for the given value, and the
        // layer type is then worked out again.
        paint.setXfermode(new PorterDuffXfermode(CompositionProviders.Q(i)));
        O();
    }

    @Override
    public final float o() {
        return view.getCameraDistance() / resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final void p() {
        // Removes the view without asking for a layout; w adds it back when the parent is null.
        container.removeViewInLayout(view);
    }

    @Override
    public final void s(ws drawScope) {
        dr2 view = this.view;
        // The clip is recomputed only when dirty; a null rect removes the bounds clip, which
        // happens whenever an outline exists or no clipping is wanted.
        if (clipDirty) {
            Rect rect = null;
            if ((clipToBounds || view.getClipToOutline()) && !hasOutline) {
                rect = clipRect;
                rect.left = 0;
                rect.top = 0;
                rect.right = view.getWidth();
                rect.bottom = view.getHeight();
            }
            view.setClipBounds(rect);
        }
        Canvas canvas = m7.a;
        // Draws only onto a hardware-accelerated canvas; on any other canvas nothing is drawn
        // here.
        if (((l7) drawScope).a.isHardwareAccelerated()) {
            container.a(drawScope, view, view.getDrawingTime());
        }
    }

    @Override
    public final void y(int i) {
        this.blendMode = i;
        O();
    }

    @Override
    public final void t(boolean z) {
        // The bounds clip is used only when no outline exists; with an outline, the view clips to
        // the outline instead.
        this.clipToBounds = z && !hasOutline;
        this.clipDirty = true;
        dr2 view = this.view;
        if (z && hasOutline) {
            z = true;
        } else {
            z = false;
        }
        view.setClipToOutline(z);
    }

    public float alpha;
    public boolean usePivot;

    @Override
    public final void w(dd0 floatLongConverter, o41 layoutDirection, mu0 layer, b7 configurationCallback) {
        dr2 view = this.view;
        // Adds the view back if p removed it earlier.
        if (view.getParent() == null) {
            container.addView(view);
        }
        view.j = floatLongConverter;
        view.k = layoutDirection;
        view.l = configurationCallback;
        view.m = layer;
        // When attached, visibility is toggled INVISIBLE then VISIBLE, and a single draw into the
        // shared canvas follows, after which the holder's own canvas is put back.
        if (view.isAttachedToWindow()) {
            view.setVisibility(4);
            view.setVisibility(0);
            try {
                zs canvasHolder = this.canvasHolder;
                tu0 shared = sharedCanvas;
                l7 canvas = canvasHolder.a;
                Canvas oldCanvas = canvas.a;
                canvas.a = shared;
                container.a(canvas, view, view.getDrawingTime());
                canvasHolder.a.a = oldCanvas;
            } catch (ClassCastException e) {
            }
        }
    }

    @Override
    public final void B(float f) {
        this.scaleY = f;
        this.view.setScaleY(f);
    }

    /**
     * E, f, q, J and v always return 0 and x always returns null, whatever the view's state.
     */
    @Override
    public final float E() {
        return 0.0f;
    }

    @Override
    public final void b() {
        this.view.setRotationX(0.0f);
    }

    @Override
    public final float f() {
        return 0.0f;
    }

    @Override
    public final void g() {
        this.view.setTranslationY(0.0f);
    }

    @Override
    public final void h() {
        this.view.setRotationY(0.0f);
    }

    @Override
    public final long i() {
        return this.spotShadowColor;
    }

    @Override
    public final int K() {
        return this.compositingStrategy;
    }

    @Override
    public final long M() {
        return this.ambientShadowColor;
    }

    @Override
    public final void r() {
        this.view.setTranslationX(0.0f);
    }

    @Override
    public final void z() {
        this.view.setRotation(0.0f);
    }

    @Override
    public final float I() {
        return this.scaleY;
    }

    @Override
    public final float q() {
        return 0.0f;
    }

    @Override
    public final int u() {
        return this.blendMode;
    }

    @Override
    public final float J() {
        return 0.0f;
    }

    @Override
    public final up x() {
        return null;
    }

    @Override
    public final float v() {
        return 0.0f;
    }
}
