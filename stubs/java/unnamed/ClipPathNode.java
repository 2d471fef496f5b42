/*
 * Plain stand-in: replaces VectorDrawableCompat clip path node (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClipPathNode extends VectorPathNode {

}
