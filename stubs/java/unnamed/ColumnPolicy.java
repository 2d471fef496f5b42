/*
 * Stand-in for a renamed Jetpack Compose class (Column measure policy): the Compose host (UiComposer)
 * lays a node with this policy out as a column, its children placed by gravity.
 */
package unnamed;

public class ColumnPolicy {
    /** The Android gravity of the arrangement and alignment (UiComposer.gravity). */
    public final int gravity;

    public ColumnPolicy(int gravity) {
        this.gravity = gravity;
    }
}
