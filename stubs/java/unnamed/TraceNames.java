/*
 * GEN stand-in for TraceNames
 */
package unnamed;

public class TraceNames {

    public static String of(String p0) {
        return null;
    }
}
