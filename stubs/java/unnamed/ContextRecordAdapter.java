/*
 * GEN stand-in for ContextRecordAdapter
 */
package unnamed;

public class ContextRecordAdapter {
    public static Object INSTANCE;
}
