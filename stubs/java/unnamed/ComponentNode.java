/*
 * Replaces Firebase's CycleDetector component node (renamed library code): the component, the
 * nodes that depend on it and the nodes it still waits for while the components are ordered.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ComponentNode {
    /** The component this node stands for. */
    public final ComponentDefinition definition;
    /** The nodes that depend on this one. */
    public final Set<ComponentNode> dependents = new HashSet<>();
    /** The nodes this one still waits for (its dependencies not yet ordered). */
    public final Set<ComponentNode> waiting = new HashSet<>();

    public ComponentNode(ComponentDefinition definition) {
        this.definition = definition;
    }

    protected ComponentNode() {
        this(null);
    }
}
