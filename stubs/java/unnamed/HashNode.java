/*
 * Stand-in for a renamed Jetpack Compose class (persistent hash map trie node (embedded immutable collections)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class HashNode {
    public static HashNode EMPTY = new HashNode();
}
