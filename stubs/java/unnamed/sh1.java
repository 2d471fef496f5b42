/*
 * Stand-in for a renamed Jetpack Compose class (hit-path tracker Node).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class sh1 {
    public Object d;
    public <R> R a(Object p0, Object p1, Object p2, boolean p3) { return null; }
}
