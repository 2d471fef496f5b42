/*
 * GEN stand-in for InfoRecordAdapter
 */
package unnamed;

public class InfoRecordAdapter {
    public static Object INSTANCE;
}
