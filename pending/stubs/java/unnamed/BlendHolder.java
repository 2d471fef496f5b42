/*
 * Stand-in for a renamed Jetpack Compose class (BlendHolder): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class BlendHolder {
    public RoundRect roundRect;
}
