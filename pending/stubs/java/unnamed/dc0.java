/*
 * GEN stand-in for dc0
 */
package unnamed;

public class dc0 {

    public dc0(sj1 p0, BackCallbackRegistry p1, f61 p2) {
    }

    protected dc0() {
    }
}
