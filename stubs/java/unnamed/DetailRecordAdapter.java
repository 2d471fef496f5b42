/*
 * Plain stand-in: replaces datatransport encoder for DetailRecord (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DetailRecordAdapter {
    public static Object INSTANCE;
}
