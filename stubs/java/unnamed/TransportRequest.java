/*
 * Plain stand-in: replaces datatransport TransportContext/request (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TransportRequest {
    public String backendName;
    public byte[] extras;

    public static Builder builder() {
        return new Builder();
    }

    /** Collects a request's backend name and extras. */
    public static class Builder {
        public String backendName;
        public byte[] extras;

        public TransportRequest build() {
            TransportRequest request = new TransportRequest();
            request.backendName = backendName;
            request.extras = extras;
            return request;
        }
    }
}
