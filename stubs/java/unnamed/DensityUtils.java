/*
 * Stand-in for a renamed Jetpack Compose class (semantics invalidation helper): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class DensityUtils {
    public static void invalidateSemantics(SessionState p0) {}
}
