/*
 * Stand-in for a renamed Jetpack Compose class (Android edge-effect overscroll effect handler): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EdgeEffectOverscrollHandler {
    public long containerSize;
    public EdgeDirections edges;
    public boolean scrollCycleStarted;
    public void invalidateOverscroll() {}
    public void onStretchedScroll() {}
    public float pullBottom(long p0) { return 0f; }
    public float pullLeft(long p0) { return 0f; }
    public float pullRight(long p0) { return 0f; }
    public float pullTop(long p0) { return 0f; }
}
