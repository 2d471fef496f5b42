/*
 * Stand-in for a renamed Jetpack Compose class (HoverHandler): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class HoverHandler {
    public DrawingContext getPlacementScope() { return null; }
}
