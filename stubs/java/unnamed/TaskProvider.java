/*
 * Plain stand-in: replaces provider of Play services Task (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TaskProvider extends DefaultTaskProvider {

}
