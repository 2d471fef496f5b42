/*
 * Backs a graphics layer with an android.graphics.RenderNode. It keeps each property in a field
 * and pushes every change to the node. Clipping is derived from clipEnabled and whether an outline
 * is set, and is sent to the node only when it changes. The layer mode comes from the compositing
 * strategy combined with the blend mode through applyLayer. recordDrawing temporarily points the
 * shared canvas wrapper at the node's recording canvas while a draw block runs.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;

public final class RenderNodeLayer implements GraphicsLayerBackend {
    public final CanvasSlot drawContext;
    public final DrawParams drawParams;
    public final RenderNode renderNode;
    /**
     * clipEnabled and hasOutline hold the requested state. clipApplied and outlineApplied mirror
     * what was last sent to the node, so updateClip calls the node only on a change.
     */
    public boolean clipEnabled;
    public int compositingStrategy;
    public boolean hasOutline;
    /**
     * Float size packed as two float bit patterns. setPosition sets it, and recordDrawing passes
     * it to the draw parameters.
     */
    public long size;
    public boolean clipApplied;
    public boolean outlineApplied;
    /**
     * Created lazily by setBlendMode or clearColorFilter. Until then, applyRenderMode passes a
     * null paint.
     */
    public Paint paint;
    public float scaleX;
    public float scaleY;
    public float shadowElevation;
    public long topLeftOffset;
    public long pivotOffset;
    public float alpha;
    public float cameraDistance;
    public Matrix matrix;
    public int blendMode;

    /**
     * Starts from the node's defaults with the strategy-0 layer mode, opacity 1 and unit scale.
     * Blend mode starts at 3, the only value for which applyLayer keeps the strategy's own mode.
     * Camera distance starts at 8, and pivot and top-left both start at ColorPalette.defaultColor.
     */
    public RenderNodeLayer() {
        CanvasSlot context = new CanvasSlot();
        DrawParams params = new DrawParams();
        this.drawContext = context;
        this.drawParams = params;
        RenderNode node = RenderNodeApi.create();
        this.renderNode = node;
        this.size = 0L;
        RenderNodeApi.setupDefaults(node);
        applyRenderMode(node, 0);
        this.alpha = 1.0f;
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        long defaultColor = ColorPalette.defaultColor;
        this.pivotOffset = defaultColor;
        this.topLeftOffset = defaultColor;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    /**
     * Strategy 1 sets the paint through setSoftwareLayerPaint and then calls
     * setHardwareLayerEnabled. Strategy 2 uses setLayerPaint with setSoftwareLayerEnabled, and
     * every other value uses setLayerPaint with setHardwareLayerEnabled.
     */
    public final void applyRenderMode(RenderNode node, int compositingStrategy) {
        Paint paint = this.paint;
        if (compositingStrategy == 1) {
            RenderNodeApi.setSoftwareLayerPaint(node, paint);
            RenderNodeApi.setHardwareLayerEnabled(node);
        } else if (compositingStrategy == 2) {
            RenderNodeApi.setLayerPaint(node, paint);
            RenderNodeApi.setSoftwareLayerEnabled(node);
        } else {
            RenderNodeApi.setLayerPaint(node, paint);
            RenderNodeApi.setHardwareLayerEnabled(node);
        }
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    /**
     * Ambient and spot shadow colors, rotation, translation and the render effect are not stored,
     * so their getters return a fixed zero or null.
     */
    @Override
    public float getAmbientShadowColor() {
        return 0.0f;
    }

    @Override
    public int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public float getRotationX() {
        return 0.0f;
    }

    @Override
    public CompositingLayerEffect getRenderEffect() {
        return null;
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public float getShadowElevation() {
        return this.shadowElevation;
    }

    @Override
    public float getSpotShadowColor() {
        return 0.0f;
    }

    @Override
    public float getTranslationX() {
        return 0.0f;
    }

    @Override
    public float getTranslationY() {
        return 0.0f;
    }

    @Override
    public boolean isDisplayListValid() {
        return this.renderNode.hasDisplayList();
    }

    @Override
    public long getPivotOffset() {
        return this.pivotOffset;
    }

    @Override
    public long getTopLeft() {
        return this.topLeftOffset;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        RenderNodeApi.setAlpha(this.renderNode, alpha);
    }

    @Override
    public void setCameraDistance(float distance) {
        this.cameraDistance = distance;
        RenderNodeApi.setCameraDistance(this.renderNode, distance);
    }

    @Override
    public void setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
        updateClip();
    }

    /**
     * Goes through applyLayer rather than applyRenderMode, so a blend mode other than 3 still
     * forces mode 1.
     */
    @Override
    public void setCompositingStrategy(int compositingStrategy) {
        this.compositingStrategy = compositingStrategy;
        applyLayer();
    }

    // ── Transform ──────────────────────────────────────────────────────────────
    @Override
    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
        RenderNodeApi.setScaleX(this.renderNode, scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
        RenderNodeHelper.setScaleY(this.renderNode, scaleY);
    }

    /**
     * The blend mode is set on the lazily created paint, and applyLayer then reapplies the layer
     * so the change takes effect.
     */
    @Override
    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
        Paint p = this.paint;
        if (p == null) {
            p = new Paint();
            this.paint = p;
        }
        p.setBlendMode(CompositionProviders.toPlatformBlendMode(blendMode));
        applyLayer();
    }

    @Override
    public void setPivotOffset(long offset) {
        this.pivotOffset = offset;
        RenderNodeApi.setPivot(this.renderNode, ResourceIdsHelper.toArgb(offset));
    }

    @Override
    public void setShadowElevation(float elevation) {
        this.shadowElevation = elevation;
        RenderNodeApi.setElevation(this.renderNode, elevation);
    }

    // ── Shadow / clip
    @Override
    public void setOutline(Outline outline, long size) {
        // Clipping depends only on whether an outline exists. updateClip then chooses between
        // clipping to bounds and clipping to the outline.
        RenderNodeApi.setOutline(this.renderNode, outline);
        this.hasOutline = outline != null;
        updateClip();
    }

    @Override
    public void resetPivot() {
        RenderNodeApi.resetPivotFlags(this.renderNode);
    }

    /**
     * size packs the width's float bits in the high 32 bits and the height's in the low 32. For
     * example, 100f by 50f is 0x42C8000042480000L. A value that matches the sentinel constant once
     * both sign bits are masked off clears the node's size instead.
     */
    @Override
    public void setSize(long size) {
        RenderNode node = this.renderNode;
        if ((size & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            RenderNodeApi.clearSize(node);
            return;
        }
        RenderNodeApi.setWidth(node, Float.intBitsToFloat((int) (size >> 32)));
        RenderNodeApi.setHeight(this.renderNode, Float.intBitsToFloat((int) (size & 0xffffffffL)));
    }

    // ── Clip → RenderNode ──────────────────────────────────────────────────────

    /**
     * Propagate clip state to the RenderNode.
     *
     * - clipEnabled = true  && no outline  →  clipToBounds = true,  clipToOutline = false
     * - clipEnabled = true  && has outline →  clipToBounds = false, clipToOutline = true
     * - clipEnabled = false                →  both false
     */
    public final void updateClip() {
        boolean clipBounds = this.clipEnabled && !this.hasOutline;
        boolean clipOutline = this.clipEnabled && this.hasOutline;
        // Each flag is sent to the node only when it differs from the last value sent.
        if (clipBounds != this.clipApplied) {
            this.clipApplied = clipBounds;
            RenderNodeApi.setClipToBounds(this.renderNode, clipBounds);
        }
        if (clipOutline != this.outlineApplied) {
            this.outlineApplied = clipOutline;
            RenderNodeApi.setClipToOutline(this.renderNode, clipOutline);
        }
    }

    @Override
    public void setTopLeft(long offset) {
        this.topLeftOffset = offset;
        RenderNodeApi.setLeftTop(this.renderNode, ResourceIdsHelper.toArgb(offset));
    }

    /**
     * Sets density, layout direction, the layer block, the current size and the wrapper on the
     * draw parameters, then runs drawBlock against the recording canvas. The previous native
     * canvas is put back afterwards. endRecording runs in finally, so the recording is closed even
     * if drawing throws.
     */
    @Override
    public void recordDrawing(ActivityAction density,
                              LayoutDirectionValue layoutDirection,
                              DrawContentLambda graphicsLayerBlock,
                              ConfigurationCallback drawBlock) {
        DrawParams params = this.drawParams;
        RecordingCanvas recording = this.renderNode.beginRecording();
        try {
            CanvasSlot ctx = this.drawContext;
            NativeCanvasWrapper prev = ctx.canvas;
            Canvas prevCanvas = prev.nativeCanvas;
            prev.nativeCanvas = recording;

            FieldInfo p = params.params;
            p.setDensity(density);
            p.setLayoutDirection(layoutDirection);
            p.graphicsLayer = graphicsLayerBlock;
            p.setSize(this.size);
            p.setCanvas(prev);

            drawBlock.draw(params);

            ctx.canvas.nativeCanvas = prevCanvas;
        } finally {
            this.renderNode.endRecording();
        }
    }

    /**
     * Here size packs integer width and height. The node gets left x, top y, right x plus width
     * and bottom y plus height; for example, x 10, y 20 and 100 by 50 give 10, 20, 110, 70. The
     * float form of the size is kept for recordDrawing.
     */
    @Override
    public void setPosition(int x, int y, long size) {
        RenderNodeApi.setPosition(this.renderNode, x, y,
                (int) (size >> 32) + x,
                (int) (size & 0xffffffffL) + y);
        this.size = AppHelpers3.toFloatSize(size);
    }

    /**
     * Returns one lazily created matrix that each call overwrites with the node's current matrix,
     * so callers must copy it to keep a value.
     */
    @Override
    public Matrix getMatrix() {
        Matrix m = this.matrix;
        if (m == null) {
            m = new Matrix();
            this.matrix = m;
        }
        this.renderNode.getMatrix(m);
        return m;
    }

    @Override
    public void reset() {
        RenderNodeApi.reset(this.renderNode);
    }

    @Override
    public void clearDisplayList() {
        RenderNodeApi.clearDisplayList(this.renderNode);
    }

    /**
     * A paint is created if needed so the color filter can be cleared on it before the layer is
     * reapplied.
     */
    @Override
    public void clearColorFilter() {
        Paint p = this.paint;
        if (p == null) {
            p = new Paint();
            this.paint = p;
        }
        p.setColorFilter(null);
        applyLayer();
    }

    @Override
    public void discardLayer() {
        this.renderNode.discardDisplayList();
    }

    /**
     * The argument must be a NativeCanvasWrapper or the cast throws. The node is drawn into that
     * wrapper's native canvas.
     */
    @Override
    public void drawInto(LayerCanvas drawScopeLambda) {
        Canvas canvas = CanvasDefaults.emptyCanvas;
        ((NativeCanvasWrapper) drawScopeLambda).nativeCanvas.drawRenderNode(this.renderNode);
    }

    @Override
    public void finalizeLayer() {
        RenderNodeHelper.finalizeNode(this.renderNode);
    }

    @Override
    public void invalidateLayer() {
        RenderNodeApi.invalidate(this.renderNode);
    }

    /**
     * Uses the offscreen mode when the strategy asks for it or a blend mode other than 3 is set;
     * otherwise applies the strategy itself.
     */
    public final void applyLayer() {
        int strategy = this.compositingStrategy;
        // For example, strategy 0 with blend mode 5 uses mode 1, while strategy 2 with blend mode
        // 3 keeps mode 2.
        if (strategy == 1 || this.blendMode != 3) {
            applyRenderMode(this.renderNode, 1);
        } else {
            applyRenderMode(this.renderNode, strategy);
        }
    }
}
