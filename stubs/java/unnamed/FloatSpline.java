/*
 * Stand-in for a renamed Jetpack Compose class (overscroll edge effect state): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FloatSpline {
    public EdgeEffects camera;
    public Object current;
    public Object orientation;
    public Object scrollScope;
    public FloatSpline.PaletteState tonePalette;
    public Object velocity;
    public Object clamp(Object p0, long p1, int p2) { return null; }
    public Object computeFling(Object p0, long p1, int p2) { return null; }
    public Object denormalize(Object p0) { return null; }
    public long durationFor(float p0) { return 0; }
    public float normalize(Object p0) { return 0f; }
    public float toFloat(long p0) { return 0f; }
    public long toPacked(Object p0) { return 0; }
    public Object toPosition(float p0) { return null; }
    public void update(Object p0, long p1, int p2) {}
    public static class PaletteState {
        public boolean isIdle() {
            return true;
        }
    }
}
