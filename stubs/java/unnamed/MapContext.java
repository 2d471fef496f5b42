/*
 * Stand-in for a renamed Jetpack Compose class (compose saveable SaverScope passed to Saver.save): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class MapContext {
}
