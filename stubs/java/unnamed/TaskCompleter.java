/*
 * Plain stand-in: replaces scheduled future resolver/completer (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class TaskCompleter {

}
