/*
 * GEN stand-in for qj0
 */
package unnamed;

public class qj0 extends Throwable {

    public qj0(String p0) {
    }

    protected qj0() {
    }
}
