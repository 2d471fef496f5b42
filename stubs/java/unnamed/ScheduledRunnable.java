/*
 * GEN stand-in for ScheduledRunnable
 */
package unnamed;

public class ScheduledRunnable {

}
