/*
 * GEN stand-in for ScheduleCallback
 */
package unnamed;

public class ScheduleCallback {

}
