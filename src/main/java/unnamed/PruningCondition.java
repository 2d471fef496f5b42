/*
 * Decides whether a pending pop on a PanelHolder can go ahead, handing off to the owner's popState
 * with the stored state id.
 */
package unnamed;

import java.util.ArrayList;

public final class PruningCondition implements PruneOperation {
    public final int stateId;
    public final PanelHolder owner;

    public PruningCondition(PanelHolder panelHolder, int i) {
        this.owner = panelHolder;
        this.stateId = i;
    }

    @Override
    public final boolean canPrune(ArrayList arrayList, ArrayList arrayList2) {
        int i = this.stateId;
        PanelHolder panelHolder = this.owner;

        CallbackOwner child = panelHolder.primaryChild;
        // With a negative state id, the primary child may first pop its own stack at once. If it
        // does, nothing is popped here and false is returned.
        if (child != null && i < 0 && child.getChildHolder().popImmediate()) {
            return false;
        }

        else {
            return panelHolder.popState(arrayList, arrayList2, i, 1);
        }
    }
}
