/*
 * Stand-in for a renamed Jetpack Compose class (ColorSpace used by adaptation transform): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ColorSpaceInfo extends ColorSpaceDef {
    public TransferCurve fromLinear;
    public float[] fromXyz;
    public TransferCurve toLinear;
    public float[] toXyz;
    public zs2 whitePoint;
}
