/*
 * Plain stand-in: replaces Firebase messaging service bind request (intent, task) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class ServiceIntent {
    public TaskCompletionHolder completion;
    public android.content.Intent intent;
    public TaskCompletionHolder taskSource;
}
