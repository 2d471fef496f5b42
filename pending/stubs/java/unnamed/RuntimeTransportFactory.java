/*
 * GEN stand-in for RuntimeTransportFactory
 */
package unnamed;

import java.util.Set;

public class RuntimeTransportFactory {

    public RuntimeTransportFactory(Set p0, TransportRequest p1, TransportRuntime p2) {
    }

    protected RuntimeTransportFactory() {
    }
}
