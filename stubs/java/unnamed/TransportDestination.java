/*
 * Plain stand-in: replaces datatransport destination (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TransportDestination {
    public static Object SUPPORTED_ENCODINGS;
    public String apiKey;
    public String endpoint;
}
