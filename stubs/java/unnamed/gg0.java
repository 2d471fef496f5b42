/*
 * Stand-in for a renamed Jetpack Compose class (Modifier.Node): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class gg0 {
    public gg0.PlacementState placement;
    public long size;
    public static class PlacementState {
        public boolean isValid;
    }
}
