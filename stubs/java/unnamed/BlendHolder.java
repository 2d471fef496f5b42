/*
 * Stand-in for a renamed Jetpack Compose class (Outline.Rounded (round rect outline)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class BlendHolder implements PainterSource {
    public RoundRect roundRect;
}
