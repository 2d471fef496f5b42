/*
 * GEN stand-in for VectorPathNode
 */
package unnamed;

public class VectorPathNode extends VectorNode {
    public int fillType;
    public op1[] pathNodes;
}
