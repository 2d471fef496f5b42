/*
 * GEN stand-in for zj2
 */
package unnamed;

public class zj2 extends wk {

    public void x(ModeAwareListener p0) {
    }

    public void z() {
    }
}
