/*
 * Stand-in for a renamed Jetpack Compose class (LayoutWeightElement): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class LayoutWeightElement {
    public LayoutWeightElement(float p0, boolean p1) {
    }
}
