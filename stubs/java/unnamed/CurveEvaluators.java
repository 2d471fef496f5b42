/*
 * Stand-in for a renamed Jetpack Compose class (ColorSpaces constants): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CurveEvaluators {
    public static Object HIGH;
    public static Object LOW;
    public static ColorSpaceDef SRGB;
    public static float[] TABLE;
    /** Color spaces by their 6-bit id (packed colors carry the id). */
    public static ColorSpaceDef[] byId = new ColorSpaceDef[64];
    public static float[] coefficientTable;
    public static double evaluateA(Object p0, double p1) { return 0.0; }
    public static double evaluateB(Object p0, double p1) { return 0.0; }
    public static double evaluateC(Object p0, double p1) { return 0.0; }
    public static double evaluateD(Object p0, double p1) { return 0.0; }
    public static double evaluateType0(CurveParams p0, double p1) { return 0.0; }
    public static double evaluateType1(CurveParams p0, double p1) { return 0.0; }
    public static double evaluateType4(CurveParams p0, double p1) { return 0.0; }
    public static double evaluateType5(CurveParams p0, double p1) { return 0.0; }
}
