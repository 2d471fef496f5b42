/*
 * Stand-in for a renamed Jetpack Compose class (Placeable.PlacementScope for placing children): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DrawingContext extends lr1 {
    public static void bind(DrawingContext p0, PackedSizeState p1) {}
    public float getDensityScale() { return 0f; }
    public float getFontScale() { return 0f; }
    public LayoutDirection getLayoutDirectionValue() { return null; }
    public int getNodeId() { return 0; }
    public static void placeAt(DrawingContext p0, LookaheadNode p1, long p2) {}
    public static void placeCenter(DrawingContext p0, PackedSizeState p1, int p2, int p3) {}
    public static void placeEnd(DrawingContext p0, PackedSizeState p1, int p2, int p3) {}
    public static void placeInContext(DrawingContext p0, PackedSizeState p1, int p2, int p3) {}
    public static void placeStart(DrawingContext p0, PackedSizeState p1, int p2, int p3) {}
    public static void place(DrawingContext p0, PackedSizeState p1, int p2, int p3) {}
    public static void placeRelative(DrawingContext p0, PackedSizeState p1, int p2, int p3) {}
    public float resolveParameter(Key2 p0) { return 0f; }
}
