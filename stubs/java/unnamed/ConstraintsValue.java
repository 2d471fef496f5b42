/*
 * Stand-in for a renamed Jetpack Compose class (Constraints value box): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ConstraintsValue {
    public ConstraintsValue(long p0) {
    }
}
