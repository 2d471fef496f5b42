/*
 * Plain stand-in: replaces Firebase CycleDetector component node (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ComponentNode {
    public Object definition;
    public Object dependents;
    public Object waiting;

    public ComponentNode(ComponentDefinition p0) {
    }

    protected ComponentNode() {
    }
}
