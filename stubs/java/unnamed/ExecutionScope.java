/*
 * Replaces a renamed CoroutineScope(context) built over an execution context.
 */
package unnamed;

public final class ExecutionScope extends ContextScope {
    public ExecutionScope(CoroutineContext context) {
        super(((CoroutineContext2) context).get(JobKey.KEY) != null ? (CoroutineContext2) context
                : ((CoroutineContext2) context).plus(JobFactory.create()));
    }
}
