/*
 * Stand-in for a renamed Jetpack Compose class (AnnotatedString annotation interface).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public interface TextAnnotation {
    TextAnnotation TypefaceCompatBase = null;
    TextAnnotation LineBreakHelper = null;
    TextAnnotation HyphensHelper = null;
    default boolean equalsNullSafe(Object p0, Object p1) { return false; }
    default <R> R lineBreakToString(int p0) { return null; }
    default <R> R hyphensToString(int p0) { return null; }
}
