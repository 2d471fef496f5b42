/*
 * GEN stand-in for CctBackend
 */
package unnamed;

public class CctBackend {

    public TransportEvent decorate(TransportEvent p0) {
        return null;
    }
}
