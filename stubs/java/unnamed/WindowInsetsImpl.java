/*
 * GEN stand-in for WindowInsetsImpl
 */
package unnamed;

public class WindowInsetsImpl {

    public void setSubInsets(Object p0) {
    }
}
