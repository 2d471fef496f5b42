/*
 * Stand-in for a renamed Jetpack Compose class (updateChangedFlags helper for composable changed bits): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ChangedFlags {
    public static Object update(int p0) { return null; }
}
