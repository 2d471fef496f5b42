/*
 * GEN stand-in for ry2
 */
package unnamed;

public class ry2 {

    public ry2(int p0) {
    }

    protected ry2() {
    }
}
