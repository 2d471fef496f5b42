/*
 * GEN stand-in for aj1
 */
package unnamed;

public class aj1 {

    public void a(ql0 p0, Object p1) {
    }
}
