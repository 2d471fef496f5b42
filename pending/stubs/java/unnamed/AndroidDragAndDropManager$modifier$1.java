/*
 * Stand-in for a renamed Jetpack Compose class (AndroidDragAndDropManager$modifier$1): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class AndroidDragAndDropManager$modifier$1 {
    public AndroidDragAndDropManager$modifier$1(DragAndDropListener p0) {
    }
}
