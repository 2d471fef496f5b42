/*
 * GEN stand-in for TransportRequest
 */
package unnamed;

public class TransportRequest {
    public String backendName;

    public static SnapshotStack builder() {
        return null;
    }
}
