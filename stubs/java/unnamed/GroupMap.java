/*
 * Stand-in for a renamed Jetpack Compose class (composer pending groups map saved/restored during change recording): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class GroupMap {
}
