/*
 * Stand-in for a renamed Jetpack Compose class (R8-merged: InternalPointerEvent, Room observer, GMS Api).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class yg {
    public Object f;
    /** CardView delegate: the card's background drawable (e); P sets the card's shadow padding. */
    public Object e;
    public void P(int left, int top, int right, int bottom) {
        if (f instanceof android.view.View) {
            ((android.view.View) f).setPadding(left, top, right, bottom);
        }
    }
    public yg(Object p0, Object p1, Object p2) {
    }
}
