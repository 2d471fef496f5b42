/*
 * Stand-in for a renamed Jetpack Compose class (AnnotatedString rebuilt from saver (spans, text)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ItemGroup {
    public ItemGroup(java.util.List p0, String p1) {
    }
}
