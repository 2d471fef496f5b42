/*
 * Stand-in for a renamed Jetpack Compose class (LayoutStyle): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutStyle {
    public Object horizontalBias;
}
