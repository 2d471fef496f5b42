/*
 * GEN stand-in for tt2
 */
package unnamed;

public class tt2 {

    public tt2(ju2 p0) {
    }

    protected tt2() {
    }
}
