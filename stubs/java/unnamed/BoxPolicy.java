/*
 * Stand-in for a renamed Jetpack Compose class (Box measure policy): the Compose host (UiComposer)
 * lays a node with this policy out as a box, its children placed by gravity.
 */
package unnamed;

public class BoxPolicy {
    /** The default Box policy (propagateMinConstraints false, TopStart). */
    public static final BoxPolicy boxPolicy = new BoxPolicy(android.view.Gravity.TOP | android.view.Gravity.START);
    /** The Android gravity of the content alignment (UiComposer.gravity). */
    public final int gravity;

    public BoxPolicy(int gravity) {
        this.gravity = gravity;
    }
}
