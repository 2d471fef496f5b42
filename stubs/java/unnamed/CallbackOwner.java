/*
 * Plain stand-in: replaces Fragment (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class CallbackOwner {
    public Object tag;

    private final PanelHolder childHolder = new PanelHolder();

    public PanelHolder getChildHolder() {
        return childHolder;
    }
}
