/*
 * Plain stand-in: replaces datatransport TransportContext/request (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TransportRequest {
    public String backendName;

    public static SnapshotStack builder() {
        return null;
    }
}
