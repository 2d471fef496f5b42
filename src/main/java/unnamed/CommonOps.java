/*
 * Static helpers that R8 merged into one class: the ad maker's local ids for new ceremonies, and
 * the Compose node routines the focus and image code uses (writing a node property through the
 * composer, the owner of a node, pushing a node's children onto a search stack and popping the
 * next branch). The Compose ones hand on to the stand-ins, since nothing is composed here.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

import java.util.concurrent.atomic.AtomicLong;

public final class CommonOps {
    /** The last local id handed out in this process. */
    private static final AtomicLong lastLocalId = new AtomicLong();

    private CommonOps() {
    }

    /**
     * A local id no ceremony of the form has yet: one above both the largest id on the form and
     * the last id handed out, so ids stay unique after a draft with higher ids was restored.
     */
    public static long nextLocalId(AdMakerActivity activity) {
        long max = 0L;
        for (AdMakerCeremonyDraftState ceremony : activity.getDraftState().ceremonies) {
            max = Math.max(max, ceremony.localId);
        }
        while (true) {
            long last = lastLocalId.get();
            long next = Math.max(last, max) + 1L;
            if (lastLocalId.compareAndSet(last, next)) {
                return next;
            }
        }
    }

    /** Updater.set: writes value to the node being emitted through setter. */
    public static void setNodeValue(UiComposer composer, Object setter, Object value) {
        composer.applyValue(setter, value);
    }

    /** requireOwner: the Owner view the node is attached to. */
    public static Object ownerOf(Object node) {
        return NodeUtils.requireOwner(node);
    }

    /** Pushes the children of node onto stack (DelegatableNode.addChildren). */
    public static void addChildren(NodeVector stack, Object node) {
        NodeUtils.addChildren(stack, node);
    }

    /** The last branch left on the stack, removed from it; null when there is none. */
    public static NodeLink popNode(NodeVector branches) {
        if (branches == null || branches.size == 0) {
            return null;
        }
        return (NodeLink) branches.removeAt(branches.size - 1);
    }
}
