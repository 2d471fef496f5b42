/*
 * Stand-in for a renamed Jetpack Compose class (reusable graphics-layer scope shared by coordinators): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class GraphicsScope {
}
