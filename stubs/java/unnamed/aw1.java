/*
 * GEN stand-in for aw1
 */
package unnamed;

public class aw1 {

    public aw1(Class p0, Class p1) {
    }

    protected aw1() {
    }
}
