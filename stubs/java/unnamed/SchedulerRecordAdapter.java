/*
 * Plain stand-in: replaces Firebase encoders object encoder for scheduler record (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class SchedulerRecordAdapter {
    public static Object INSTANCE;
}
