/*
 * Plain stand-in: replaces Play services client connection info (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ClientConnectionInfo {
    public ParcelableState config;
}
