/*
 * Stand-in for a renamed Jetpack Compose class (CombinedModifier): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class fz {
    public fz(Modifier2 p0, Modifier2 p1) {
    }
}
