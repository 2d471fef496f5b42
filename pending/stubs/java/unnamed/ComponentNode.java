/*
 * GEN stand-in for ComponentNode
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
