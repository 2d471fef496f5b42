/*
 * Stand-in for the modifier element Compose's AndroidDragAndDropManager adds to the root node; it
 * keeps its manager, no drag-and-drop event reaches it here.
 */
package androidx.compose.ui.draganddrop;

public final class AndroidDragAndDropManager$modifier$1 extends unnamed.UiModifier {
    public final Object manager;

    public AndroidDragAndDropManager$modifier$1(Object manager) {
        this.manager = manager;
    }
}
