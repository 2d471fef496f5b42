/*
 * Stand-in for a renamed Jetpack Compose class (AndroidCanvas): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class l7 {
    public android.graphics.Canvas a;
}
