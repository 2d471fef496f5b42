/*
 * GEN stand-in for v62
 */
package unnamed;

public class v62 {
    public Object e;
    public Object f;

    public Object j(aw1 p0) {
        return null;
    }

    public void o(qj1 p0, int p1) {
    }
}
