/*
 * GEN stand-in for SchedulerRecordAdapter
 */
package unnamed;

public class SchedulerRecordAdapter {
    public static Object INSTANCE;
}
