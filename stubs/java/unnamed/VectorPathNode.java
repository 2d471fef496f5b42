/*
 * Plain stand-in: replaces VectorDrawableCompat VPath with PathParser nodes (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class VectorPathNode extends VectorNode {
    public int fillType;
    public op1[] pathNodes;
}
