/*
 * Stand-in for a renamed Jetpack Compose class (TransferParameters): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CurveParams {
    public double exponent;
    public double linearOffset;
    public double linearScale;
    public double offset;
    public double powerOffset;
    public double scale;
    public double threshold;
}
