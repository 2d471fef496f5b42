/*
 * Stand-in for a renamed Jetpack Compose class (AbstractValueProvider): only the members the app's files use;
 * it does no drawing, layout or composing work.
 */
package unnamed;

public class AbstractValueProvider extends ChainNode {
    public AbstractValueProvider child;
    public int flags;
    public Object kindFlags;
    public int mask;
    public AbstractValueProvider node;
    public Object p;
    public boolean q;
}
