/*
 * Stand-in for a renamed Jetpack Compose class (Dp/float equality helper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class FloatCompare {
    /** Dp.equals: two values are equal when their floats compare equal. */
    public static boolean isEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
