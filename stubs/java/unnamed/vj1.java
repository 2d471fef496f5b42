/*
 * GEN stand-in for vj1
 */
package unnamed;

public class vj1 {
    public v62 c;

    public void dispatch() {
    }
}
