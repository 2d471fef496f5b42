/*
 * Plain stand-in: replaces datatransport LogEvent (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class LogEvent {

}
