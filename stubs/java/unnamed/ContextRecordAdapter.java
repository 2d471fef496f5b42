/*
 * Plain stand-in: replaces datatransport encoder for ContextRecord (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ContextRecordAdapter {
    public static Object INSTANCE;
}
