/*
 * Plain stand-in: replaces datatransport destination (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TransportDestination {
    /** The encodings the destination accepts; none are sent from here (plain stand-in). */
    public static java.util.Set SUPPORTED_ENCODINGS = java.util.Collections.emptySet();
    public String apiKey;
    public String endpoint;
}
