/*
 * Iterates a chain of linked entries from nextNode up to and including boundNode, following left
 * links for direction 0 and right links otherwise. handle keeps the iterator usable when an entry
 * it points at is passed in, by moving the cursor and the bound off that entry.
 */
package unnamed;

import java.util.Iterator;

/**
 * Walks linked entries from nextNode up to boundNode; direction 0 follows left links, any other value right links.
 */
public final class TreeNodeIterator extends ActionHandler3 implements Iterator {
    public final int direction;
    public ActionTarget boundNode;
    public ActionTarget nextNode;

    public TreeNodeIterator(ActionTarget nextNode, ActionTarget boundNode, int direction) {
        this.direction = direction;
        this.boundNode = boundNode;
        this.nextNode = nextNode;
    }

    @Override
    public final void handle(ActionTarget actionTarget) {
        // If the entry is both cursor and bound, iteration ends. If it is the bound, the bound
        // steps back against the walking direction. If it is the cursor, the cursor advances
        // unless it was already at the bound.
        if (this.boundNode == actionTarget && actionTarget == this.nextNode) {
            this.nextNode = null;
            this.boundNode = null;
        }
        if (this.boundNode == actionTarget) {
            ActionTarget replacement;
            switch (this.direction) {
                case 0:
                    replacement = actionTarget.right;
                    break;
                default:
                    replacement = actionTarget.left;
                    break;
            }
            this.boundNode = replacement;
        }
        if (this.nextNode == actionTarget) {
            ActionTarget current = this.nextNode;
            ActionTarget bound = this.boundNode;
            this.nextNode = current != bound && bound != null ? successor(current) : null;
        }
    }

    public final ActionTarget successor(ActionTarget actionTarget) {
        switch (this.direction) {
            case 0:
                return actionTarget.left;
            default:
                return actionTarget.right;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.nextNode != null;
    }

    @Override
    public final Object next() {
        // Returns the cursor and advances it; after the bound is returned the cursor becomes null,
        // and next returns null once the walk is over.
        ActionTarget current = this.nextNode;
        ActionTarget bound = this.boundNode;
        this.nextNode = current != bound && bound != null ? successor(current) : null;
        return current;
    }
}
