/*
 * GEN stand-in for InputContentImpl
 */
package unnamed;

public class InputContentImpl {

    public Object getContentUri() {
        return null;
    }

    public Object getDescription() {
        return null;
    }

    public Object getLinkUri() {
        return null;
    }

    public void requestPermission() {
    }

    public Object unwrap() {
        return null;
    }
}
