/*
 * Stand-in for a renamed Jetpack Compose class (Compose graphics Path (AndroidPath)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ba extends PathBuilder {
    public android.graphics.Path a;
    public FloatRect a() { return null; }
}
