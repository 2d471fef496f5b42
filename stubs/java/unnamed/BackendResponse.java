/*
 * Plain stand-in: replaces datatransport CCT backend HTTP response (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

import java.net.URL;

public class BackendResponse {

    public BackendResponse(int p0, URL p1, long p2) {
    }

    protected BackendResponse() {
    }
}
