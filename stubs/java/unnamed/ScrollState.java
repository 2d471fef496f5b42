/*
 * Stand-in for a renamed Jetpack Compose class (Compose scroll/overscroll state).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ScrollState extends FloatSpline {
    public int lastSource;
    public EdgeEffectOverscrollHandler overscrollHandler;
    public ModifierNode scrollable;
    public Object scrollScope;
    public ReferenceBase scrollCallback;
    public <R> R performScroll(Object p0, long p1, int p2) { return null; }
    public <R> R performScroll(Object p0, long p1, Object p2) { return null; }
}
