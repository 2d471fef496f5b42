/*
 * Plain stand-in: replaces Datatransport TransportFactory implementation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.Set;

public class RuntimeTransportFactory {

    public RuntimeTransportFactory(Set p0, TransportRequest p1, TransportRuntime p2) {
    }

    protected RuntimeTransportFactory() {
    }
}
