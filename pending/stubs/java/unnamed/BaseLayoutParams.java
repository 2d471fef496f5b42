/*
 * GEN stand-in for BaseLayoutParams
 */
package unnamed;

public class BaseLayoutParams {

    public BaseLayoutParams(Object p0, Object p1) {
    }

    public BaseLayoutParams(LayoutParams p0) {
    }

    protected BaseLayoutParams() {
    }
}
