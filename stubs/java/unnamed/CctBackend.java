/*
 * Plain stand-in: replaces datatransport CCT backend (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class CctBackend {

    public TransportEvent decorate(TransportEvent p0) {
        return null;
    }
}
