/*
 * GEN stand-in for ClientConnectionInfo
 */
package unnamed;

public class ClientConnectionInfo {
    public ParcelableState config;
}
