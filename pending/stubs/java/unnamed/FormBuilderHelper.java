/*
 * Stand-in for a renamed Jetpack Compose class (FormBuilderHelper): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class FormBuilderHelper {
    public static PaintWrapper createPaint() { return null; }
    public static void dismissInput(ir.syromex.app.AccountActivity p0) {}
    public static boolean packedEquals(Object p0, Object p1) { return false; }
}
