/*
 * Stand-in for a renamed Jetpack Compose class (Box measure policy helpers): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutMeasurer2 {
    public static Object emptyBox(UiModifier p0, UiComposer p1, int p2) { return null; }
    /** The Box measure policy for a content alignment. */
    public static BoxPolicy boxPolicy(Object alignment) { return new BoxPolicy(UiComposer.gravity(null, alignment, false)); }
    public static BoxPolicy createMeasurePolicy(Object alignment) { return boxPolicy(alignment); }
    public static void measureNode(DrawingContext p0, PackedSizeState p1, LayoutChild p2, LayoutDirection p3, int p4, int p5, Object p6) {}
    public static void measure(DrawingContext p0, PackedSizeState p1, MeasureContext p2, LayoutDirection p3, int p4, int p5, BiasAlignment p6) {}
}
