/*
 * GEN stand-in for tj1
 */
package unnamed;

public class tj1 {

    public tj1(j2 p0, d61 p1) {
    }

    protected tj1() {
    }
}
