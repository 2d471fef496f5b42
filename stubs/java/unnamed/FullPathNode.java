/*
 * Plain stand-in: replaces VectorDrawableCompat full path (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import android.graphics.Paint;

public class FullPathNode extends VectorPathNode {
    public float fillAlpha;
    public FillValue fillColor;
    public int fillType;
    public float strokeAlpha;
    public FillValue strokeColor;
    public Paint.Cap strokeLineCap;
    public Paint.Join strokeLineJoin;
    public float strokeMiterLimit;
    public int strokeWidth;
    public float trimPathEnd;
    public int trimPathOffset;
    public float trimPathStart;
}
