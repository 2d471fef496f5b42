/*
 * GEN stand-in for eb1
 */
package unnamed;

public class eb1 {
    public Object b;

    public void l() {
    }
}
