/*
 * Stand-in for androidx.transition's Transition as its listeners see it: the listeners that
 * are told of its progress, added and removed. SceneTransition and TransitionItem are the same
 * class under other names.
 */
package unnamed;

import java.util.ArrayList;

public class Transition {
    public final ArrayList<Object> listeners = new ArrayList<>();

    public Transition addListener(Object listener) {
        listeners.add(listener);
        return this;
    }

    public Transition removeListener(Object listener) {
        listeners.remove(listener);
        return this;
    }
}
