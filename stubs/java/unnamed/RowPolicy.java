/*
 * Stand-in for a renamed Jetpack Compose class (Row measure policy): the Compose host (UiComposer)
 * lays a node with this policy out as a row, its children placed by gravity.
 */
package unnamed;

public class RowPolicy {
    /** The Android gravity of the arrangement and alignment (UiComposer.gravity). */
    public final int gravity;

    public RowPolicy(int gravity) {
        this.gravity = gravity;
    }
}
