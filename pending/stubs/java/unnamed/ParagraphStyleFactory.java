/*
 * Stand-in for a renamed Jetpack Compose class (compose text ParagraphStyle merge).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class ParagraphStyleFactory {
    public static DelayedRefreshContinuation create(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) { return null; }
}
