/*
 * Plain stand-in: replaces Play services Task provider (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DefaultTaskProvider {

    public TaskCompletionSource getTask() {
        return null;
    }
}
