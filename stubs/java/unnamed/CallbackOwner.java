/*
 * GEN stand-in for CallbackOwner
 */
package unnamed;

public class CallbackOwner {
    public Object tag;

    public Object getChildHolder() {
        return null;
    }
}
