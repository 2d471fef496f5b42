/*
 * GEN stand-in for ScheduledAttempt
 */
package unnamed;

public class ScheduledAttempt {

}
