/*
 * GEN stand-in for f61
 */
package unnamed;

public class f61 {
    public int d;

    public void a(dc0 p0) {
    }

    public void a(x51 p0) {
    }

    public Object f(dc0 p0) {
        return null;
    }
}
