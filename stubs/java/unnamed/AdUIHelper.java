/*
 * Stand-in for a renamed Jetpack Compose class (remembered text style/font holder in composable content): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class AdUIHelper {
    public AdUIHelper() {
    }

    public AdUIHelper(Object style) {
    }
}
