/*
 * GEN stand-in for a61
 */
package unnamed;

public class a61 {

    public void x(d61 p0, LifecycleEvent p1) {
    }
}
