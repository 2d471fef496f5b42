/*
 * Plain stand-in: replaces datatransport encoder for InfoRecord (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class InfoRecordAdapter {
    public static Object INSTANCE;
}
