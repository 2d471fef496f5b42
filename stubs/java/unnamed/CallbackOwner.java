/*
 * Plain stand-in: replaces Fragment (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class CallbackOwner {
    public Object tag;

    public Object getChildHolder() {
        return null;
    }
}
