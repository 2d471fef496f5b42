/*
 * GEN stand-in for DetailRecordAdapter
 */
package unnamed;

public class DetailRecordAdapter {
    public static Object INSTANCE;
}
