/*
 * GEN stand-in for ClipPathNode
 */
package unnamed;

public class ClipPathNode extends VectorPathNode {

}
