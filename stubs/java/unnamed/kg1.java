/*
 * GEN stand-in for kg1
 */
package unnamed;

public class kg1 {
    public Object e;

    public void b() {
    }
}
