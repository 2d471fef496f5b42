/*
 * Stand-in for a renamed Jetpack Compose class (Modifier.Node in node chain): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class ChainNode extends DelegatingChainNode {
    public boolean isAttached;
    public int kindSet;
    public ChainNode next;
}
