/*
 * Routes platform drag events into a tree of drag nodes rooted at rootNode. Each event is wrapped
 * in a TaggedHolder and dispatched by its action code. On start, a visitor walks the tree to find
 * accepting nodes, and every node in pendingNodes is told the drag began. Move, enter, exit and
 * drop go straight to the root. On end, a visitor walks the tree and the pending set is cleared.
 * Only start and drop return a computed result.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager$modifier$1;

public final class DragAndDropListener implements View.OnDragListener, DragTarget {

    public final RootDragNode rootNode;

    public final PendingNodes pendingNodes;

    public final AndroidDragAndDropManager$modifier$1 modifier;

    public DragAndDropListener() {
        RootDragNode root = new RootDragNode();
        root.counter = 0L;
        this.rootNode = root;
        this.pendingNodes = new PendingNodes(0);
        this.modifier = new AndroidDragAndDropManager$modifier$1(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragEvent) {
        TaggedHolder eventHolder = new TaggedHolder(18, dragEvent);
        int action = dragEvent.getAction();
        TraversalResult result = TraversalResult.ContinueTraversal;
        PendingNodes targets = this.pendingNodes;
        RootDragNode root = this.rootNode;
        switch (action) {
            case 1: {
                // Drag started: find accepting nodes, then notify every interested target
                AttachGuard guard = new AttachGuard();
                ConfigurationCallback startVisitor = new ConfigurationCallback(eventHolder, root, guard);
                // The subtree walk runs only when visiting the root itself asks to continue;
                // otherwise the root stops the traversal.
                if (startVisitor.visit(root) == result) {
                    ActivityHelper3.traverseSubtreeIf(root, startVisitor);
                }
                // The guard records whether any node accepted. Returning false from a drag start
                // tells the platform this view wants no further events for this drag.
                boolean accepted = guard.value;
                PendingNodesIterator iterator = new PendingNodesIterator(targets);
                while (iterator.hasNext()) {
                    ((RootDragNode) iterator.next()).onStarted();
                }
                return accepted;
            }
            case 2:
                root.onMoved(eventHolder);
                return false;
            case 3:
                // The root's answer becomes the drop result.
                return root.onDrop();
            case 4: {
                ConfigurationCallback endVisitor = new ConfigurationCallback(8, eventHolder);
                if (endVisitor.visit(root) == result) {
                    ActivityHelper3.traverseSubtreeIf(root, endVisitor);
                }
                // Pending targets are cleared after the end visitor has run, so the next drag
                // starts with an empty set.
                targets.clear();
                return false;
            }
            case 5:
                root.onEntered();
                return false;
            case 6:
                root.onExited();
                return false;
            default:
                return false;
        }
    }
}
