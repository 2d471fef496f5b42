/*
 * Plain stand-in: replaces Datatransport TransportFactory implementation (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.util.Set;

public class RuntimeTransportFactory {
    /** The shipped build's names (AppUiHelper.kt): the supported encodings, the request context, the runtime. */
    public Set a;
    public TransportRequest b;
    public TransportRuntime c;

    public RuntimeTransportFactory(Set p0, TransportRequest p1, TransportRuntime p2) {
        a = p0;
        b = p1;
        c = p2;
    }

    protected RuntimeTransportFactory() {
    }
}
