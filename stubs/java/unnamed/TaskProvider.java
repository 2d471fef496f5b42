/*
 * GEN stand-in for TaskProvider
 */
package unnamed;

public class TaskProvider extends DefaultTaskProvider {

}
