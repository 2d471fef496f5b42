/*
 * GEN stand-in for TransportDestination
 */
package unnamed;

public class TransportDestination {
    public static Object SUPPORTED_ENCODINGS;
    public String apiKey;
    public String endpoint;
}
