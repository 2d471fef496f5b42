/*
 * Plain stand-in: replaces trace section name truncation helper (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TraceNames {

    public static String of(String p0) {
        return null;
    }
}
