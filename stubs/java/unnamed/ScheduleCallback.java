/*
 * Plain stand-in: replaces Datatransport event schedule callback (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ScheduleCallback {

}
