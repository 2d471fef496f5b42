/*
 * GEN stand-in for wk
 */
package unnamed;

public class wk {
    public int F;
    public boolean G;

    public void G() {
    }

    public void m() {
    }
}
