package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Listens for a transition item's removal and then drops it from the list that the map keeps for
 * the runner's scene root.
 */
public final class ViewGroupRemover extends TransitionListenerBase {
    public final KeyedMap childrenMap;
    public final TransitionRunner container;

    public ViewGroupRemover(TransitionRunner container, KeyedMap childrenMap) {
        this.container = container;
        this.childrenMap = childrenMap;
    }

    @Override
    public final void onChildRemoved(TransitionItem transition) {
        ViewGroup sceneRoot = this.container.sceneRoot;
        ((ArrayList) this.childrenMap.get(sceneRoot)).remove(transition);
        // Unregistering here keeps the listener from running again for the same transition.
        transition.removeListener(this);
    }
}
