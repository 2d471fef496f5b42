/*
 * Holds a vector image's tree of groups and paths together with its intrinsic size, viewport and
 * root alpha, and draws that tree onto a Canvas at a requested pixel size. drawGroup walks the
 * tree depth first, combining each group's local matrix with its parent's and scaling viewport
 * coordinates to the target width and height. Clip paths narrow the canvas clip for the rest of
 * their group, and full paths are optionally trimmed, then filled and stroked with lazily created
 * paints. The path, matrix, measure and paint fields are scratch objects reused for every node and
 * draw, so draws on one instance must not overlap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorDrawableState {
    public static final Matrix IDENTITY_MATRIX;

    /**
     * Created on first fill and reused; its shader, alpha and color filter are set again for each
     * path, so those settings do not carry over between paths.
     */
    public Paint fillPaint;
    /**
     * Scratch path rebuilt from each node's path data in viewport coordinates; trimming overwrites
     * it with the kept segments.
     */
    public final Path path;
    public PathMeasure pathMeasure;
    /**
     * Scratch path holding the transformed copy of path that is actually clipped or drawn.
     */
    public final Path renderPath;
    public Paint strokePaint;
    /**
     * The group matrix followed by the viewport-to-pixel scale. It is recomputed for each path and
     * also used as the shader's local matrix.
     */
    public final Matrix finalPathMatrix;
    public float width;
    public float height;
    /**
     * drawGroup divides the target size by these, so they must be nonzero before drawing.
     */
    public float viewportWidth;
    public float viewportHeight;
    /**
     * Root opacity in the 0 to 255 range, used by getAlpha and setAlpha; it starts fully opaque at
     * 255.
     */
    public int rootAlpha;
    public String rootName;
    public Boolean stateful;
    public final qj targets;
    public final VectorGroup rootGroup;

    static {
        IDENTITY_MATRIX = new Matrix();
    }

    public VectorDrawableState() {
        this.finalPathMatrix = new Matrix();
        this.width = 0.0f;
        this.height = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.stateful = null;
        this.targets = new qj(0);
        this.rootGroup = new VectorGroup();
        this.path = new Path();
        this.renderPath = new Path();
    }

    /**
     * Copies the source state. The group tree is copied through VectorGroup's copying constructor,
     * which receives this instance's own targets, and both paths are copied into new Path objects.
     * When the source has a root name, this copy is put into targets under that name.
     */
    public VectorDrawableState(final VectorDrawableState vectorDrawableState) {
        // Fields are first set to defaults and then overwritten from the source, so scratch
        // objects such as the paints and pathMeasure start null and are not shared with the
        // source.
        this.finalPathMatrix = new Matrix();
        this.width = 0.0f;
        this.height = 0.0f;
        this.viewportWidth = 0.0f;
        this.viewportHeight = 0.0f;
        this.rootAlpha = 255;
        this.rootName = null;
        this.stateful = null;
        this.targets = new qj(0);
        this.rootGroup = new VectorGroup(vectorDrawableState.rootGroup, this.targets);
        this.path = new Path(vectorDrawableState.path);
        this.renderPath = new Path(vectorDrawableState.renderPath);
        this.width = vectorDrawableState.width;
        this.height = vectorDrawableState.height;
        this.viewportWidth = vectorDrawableState.viewportWidth;
        this.viewportHeight = vectorDrawableState.viewportHeight;
        this.rootAlpha = vectorDrawableState.rootAlpha;
        final String rootName = vectorDrawableState.rootName;
        this.rootName = rootName;
        if (rootName != null) {
            this.targets.put(rootName, this);
        }
        this.stateful = vectorDrawableState.stateful;
    }

    /**
     * Draws the group and everything beneath it; matrix is the parent's accumulated transform, and
     * n and n2 are the target width and height in pixels. Each group's stackedMatrix is left
     * holding parent times local, which its children then use as their parent transform.
     */
    public final void drawGroup(final VectorGroup vectorGroup, final Matrix matrix, final Canvas canvas, final int n, final int n2) {
        vectorGroup.stackedMatrix.set(matrix);
        vectorGroup.stackedMatrix.preConcat(vectorGroup.localMatrix);
        // This save and the matching restore limit any clipPath from a child clip node to the
        // later siblings within this group, so the clip does not leak into the parent's remaining
        // children.
        canvas.save();
        for (int i = 0; i < vectorGroup.children.size(); ++i) {
            final VectorNode vectorNode = (VectorNode)vectorGroup.children.get(i);
            if (vectorNode instanceof VectorGroup) {
                this.drawGroup((VectorGroup)vectorNode, vectorGroup.stackedMatrix, canvas, n, n2);
            }
            else if (vectorNode instanceof VectorPathNode) {
                final VectorPathNode vectorPathNode = (VectorPathNode)vectorNode;
                // Separate x and y scales map viewport units to pixels; for example, a 24 by 24
                // viewport drawn at 48 by 96 gives 2 and 4, and min (2) later scales the stroke
                // width.
                final float n3 = n / this.viewportWidth;
                final float n4 = n2 / this.viewportHeight;
                final float min = Math.min(n3, n4);
                this.finalPathMatrix.set(vectorGroup.stackedMatrix);
                this.finalPathMatrix.postScale(n3, n4);
                // Derive the matrix scale from its determinant to scale the stroke width.
                final float[] array = { 0.0f, 1.0f, 1.0f, 0.0f };
                vectorGroup.stackedMatrix.mapVectors(array);
                final float hypot = (float)Math.hypot(array[0], array[1]);
                final float hypot2 = (float)Math.hypot(array[2], array[3]);
                // With a pure uniform scale of 2, the mapped vectors are (0,2) and (2,0), so both
                // lengths are 2, cross is -4 and abs becomes 4 / 2 = 2. A rotation alone keeps abs
                // at 1.
                final float cross = array[0] * array[3] - array[1] * array[2];
                final float max = Math.max(hypot, hypot2);
                float abs;
                if (max > 0.0f) {
                    abs = Math.abs(cross) / max;
                }
                else {
                    abs = 0.0f;
                }
                // A zero scale means the group's transform collapses the path to a line or point,
                // so the node is skipped entirely, fill and clip included.
                if (abs == 0.0f) {
                    continue;
                }
                this.path.reset();
                final op1[] nodes = vectorPathNode.pathNodes;
                if (nodes != null) {
                    // Leaves path empty when the node has no path data.
                    op1.b(nodes, this.path);
                }
                this.renderPath.reset();
                if (vectorPathNode instanceof ClipPathNode) {
                    final Path renderPath = this.renderPath;
                    Path.FillType fillType;
                    // Fill type 0 selects non-zero winding, and any other value selects even-odd.
                    if (vectorPathNode.fillType == 0) {
                        fillType = Path.FillType.WINDING;
                    }
                    else {
                        fillType = Path.FillType.EVEN_ODD;
                    }
                    renderPath.setFillType(fillType);
                    this.renderPath.addPath(this.path, this.finalPathMatrix);
                    canvas.clipPath(this.renderPath);
                }
                else {
                    final FullPathNode fullPathNode = (FullPathNode)vectorPathNode;
                    // Trimming runs only when the visible range differs from the whole path.
                    if (fullPathNode.trimPathStart != 0.0f || fullPathNode.trimPathEnd != 1.0f) {
                        // The offset shifts both ends, and % 1 wraps them back into the path; for
                        // example, start 0.25, end 1.0 and offset 0.5 give 0.75 and 0.5, so the
                        // start lies after the end and the kept part wraps through the path's
                        // beginning.
                        final float n5 = (fullPathNode.trimPathStart + fullPathNode.trimPathOffset) % 1.0f;
                        final float n6 = (fullPathNode.trimPathEnd + fullPathNode.trimPathOffset) % 1.0f;
                        if (this.pathMeasure == null) {
                            this.pathMeasure = new PathMeasure();
                        }
                        this.pathMeasure.setPath(this.path, false);
                        final float length = this.pathMeasure.getLength();
                        final float n7 = n5 * length;
                        final float n8 = n6 * length;
                        this.path.reset();
                        // A wrapped range is built as two segments appended to the same path: from
                        // the start to the path's end, then from the path's beginning to the end
                        // point.
                        if (n7 > n8) {
                            this.pathMeasure.getSegment(n7, length, this.path, true);
                            this.pathMeasure.getSegment(0.0f, n8, this.path, true);
                        }
                        else {
                            this.pathMeasure.getSegment(n7, n8, this.path, true);
                        }
                        this.path.rLineTo(0.0f, 0.0f);
                    }
                    this.renderPath.addPath(this.path, this.finalPathMatrix);
                    final FillValue f = fullPathNode.fillColor;
                    // A path is filled only when it has a shader or a nonzero color, so a color of
                    // 0 counts as no fill.
                    if (f.shader != null || f.color != 0) {
                        if (this.fillPaint == null) {
                            (this.fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
                        }
                        final Paint fillPaint = this.fillPaint;
                        final Shader b = (Shader)f.shader;
                        if (b != null) {
                            // Giving the shader the path's final matrix makes gradients follow the
                            // same viewport scale and group transforms as the path.
                            b.setLocalMatrix(this.finalPathMatrix);
                            fillPaint.setShader(b);
                            fillPaint.setAlpha(Math.round(fullPathNode.fillAlpha * 255.0f));
                        }
                        else {
                            fillPaint.setShader(null);
                            fillPaint.setAlpha(255);
                            final int color = f.color;
                            final float fillAlpha = fullPathNode.fillAlpha;
                            final PorterDuff.Mode defaultTintMode = RenderConstants.DEFAULT_TINT_MODE;
                            // Scales only the alpha byte of the color by fillAlpha and keeps the
                            // RGB bits; for example, 0x80FF0000 with fillAlpha 0.5 gives alpha 64,
                            // which is 0x40FF0000.
                            fillPaint.setColor(color & 0xffffff | (int)(Color.alpha(color) * fillAlpha) << 24);
                        }
                        fillPaint.setColorFilter(null);
                        final Path renderPath2 = this.renderPath;
                        Path.FillType fillType2;
                        if (fullPathNode.fillType == 0) {
                            fillType2 = Path.FillType.WINDING;
                        }
                        else {
                            fillType2 = Path.FillType.EVEN_ODD;
                        }
                        renderPath2.setFillType(fillType2);
                        canvas.drawPath(this.renderPath, fillPaint);
                    }
                    final FillValue d = fullPathNode.strokeColor;
                    if (d.shader != null || d.color != 0) {
                        if (this.strokePaint == null) {
                            (this.strokePaint = new Paint(1)).setStyle(Paint.Style.STROKE);
                        }
                        final Paint strokePaint = this.strokePaint;
                        final Paint.Join m = fullPathNode.strokeLineJoin;
                        // Join and cap are applied only when set, so a null keeps whatever the
                        // shared stroke paint last held.
                        if (m != null) {
                            strokePaint.setStrokeJoin(m);
                        }
                        final Paint.Cap l = fullPathNode.strokeLineCap;
                        if (l != null) {
                            strokePaint.setStrokeCap(l);
                        }
                        strokePaint.setStrokeMiter(fullPathNode.strokeMiterLimit);
                        final Shader b2 = (Shader)d.shader;
                        if (b2 != null) {
                            b2.setLocalMatrix(this.finalPathMatrix);
                            strokePaint.setShader(b2);
                            strokePaint.setAlpha(Math.round(fullPathNode.strokeAlpha * 255.0f));
                        }
                        else {
                            strokePaint.setShader(null);
                            strokePaint.setAlpha(255);
                            final int color = d.color;
                            final float strokeAlpha = fullPathNode.strokeAlpha;
                            final PorterDuff.Mode defaultTintMode = RenderConstants.DEFAULT_TINT_MODE;
                            strokePaint.setColor(color & 0xffffff | (int)(Color.alpha(color) * strokeAlpha) << 24);
                        }
                        strokePaint.setColorFilter(null);
                        // Stroke width grows with both the smaller viewport scale and the group
                        // scale; for example, width 1 with min 2 and abs 2 draws a stroke 4 pixels
                        // wide.
                        strokePaint.setStrokeWidth(fullPathNode.strokeWidth * (min * abs));
                        canvas.drawPath(this.renderPath, strokePaint);
                    }
                }
            }
        }
        canvas.restore();
    }

    /**
     * Maps rootAlpha to the 0 to 1 range; 255 gives 1.0 and 127 gives about 0.498.
     */
    public float getAlpha() {
        return this.getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    /**
     * Truncates rather than rounds and does not clamp, so 0.5 stores 127 and values outside 0 to 1
     * pass through unchanged.
     */
    public void setAlpha(final float n) {
        this.setRootAlpha((int)(n * 255.0f));
    }

    public void setRootAlpha(final int rootAlpha) {
        this.rootAlpha = rootAlpha;
    }
}
