/*
 * Stand-in for a renamed Jetpack Compose class (text Hyphens toString helper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class HyphensHelper {
    public static Object hyphensToString(int p0) { return null; }
}
