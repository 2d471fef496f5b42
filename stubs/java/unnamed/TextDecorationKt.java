/*
 * Stand-in for a renamed Jetpack Compose class (TextUnit helpers (unspecified, value)).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class TextDecorationKt {
    public static final TextDecorationKt UNSPECIFIED = new TextDecorationKt();
    public static boolean unitValue(long p0) { return false; }
    public static boolean unitEquals(long p0, long p1) { return false; }
    public static <R> R unitHashCode(long p0) { return null; }
    public static <R> R unitToString(long p0) { return null; }
    public static boolean unitEquals(long p0, Object p1) { return false; }
}
