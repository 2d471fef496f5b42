/*
 * Stand-in for a renamed Jetpack Compose class (composable content lambda passed when setting compose view content): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class HolderCallback {
}
