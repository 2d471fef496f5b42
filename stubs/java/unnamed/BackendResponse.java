/*
 * GEN stand-in for BackendResponse
 */
package unnamed;

import java.net.URL;

public class BackendResponse {

    public BackendResponse(int p0, URL p1, long p2) {
    }

    protected BackendResponse() {
    }
}
