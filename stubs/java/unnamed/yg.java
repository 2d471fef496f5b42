/*
 * Stand-in for a renamed Jetpack Compose class (R8-merged: InternalPointerEvent, Room observer, GMS Api).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class yg {
    public Object f;
    public yg(Object p0, Object p1, Object p2) {
    }
}
