/*
 * Stand-in for a renamed Jetpack Compose class (persistent collection interface (compose immutable collections)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class Collection2 {
}
