/*
 * Stand-in for a renamed Jetpack Compose class (remembered text style/font holder in composable
 * content, a font family of one loaded typeface): it keeps the typeface holder that texts use.
 */
package unnamed;

public class AdUIHelper {
    public AdUIHelper() {
    }

    public Object typeface;

    public AdUIHelper(Object style) {
        this.typeface = style;
    }
}
