/*
 * GEN stand-in for TaskCompleter
 */
package unnamed;

public class TaskCompleter {

}
