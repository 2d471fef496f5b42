/*
 * GEN stand-in for FullPathNode
 */
package unnamed;

public class FullPathNode extends VectorPathNode {
    public float fillAlpha;
    public FillValue fillColor;
    public int fillType;
    public float strokeAlpha;
    public FillValue strokeColor;
    public Cap strokeLineCap;
    public Join strokeLineJoin;
    public float strokeMiterLimit;
    public int strokeWidth;
    public float trimPathEnd;
    public int trimPathOffset;
    public float trimPathStart;
}
