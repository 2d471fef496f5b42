/*
 * Plain stand-in: replaces androidx.transition Transition (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class zj2 extends wk {

    public void x(ModeAwareListener p0) {
    }

    public void z() {
    }
}
