/*
 * Stand-in for a renamed Jetpack Compose class (modifier returned by layout helpers): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CompositeShape extends unnamed.UiModifier {
    public UiModifier then(androidx.compose.foundation.layout.FillElement p0) { return null; }
}
