/*
 * GEN stand-in for Extender
 */
package unnamed;

public class Extender {

    public Extender(int p0) {
    }

    protected Extender() {
    }
}
