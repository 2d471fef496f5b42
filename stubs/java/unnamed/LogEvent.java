/*
 * GEN stand-in for LogEvent
 */
package unnamed;

public class LogEvent {

}
