/*
 * Stand-in for a renamed Jetpack Compose class (Box/Column measure policy): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BoxPolicy {
    /** The default Box policy (propagateMinConstraints false, TopStart). */
    public static final BoxPolicy boxPolicy = new BoxPolicy();
}
