/*
 * Replaces the renamed kotlinx CoroutineScope(context) built by withJobContext (see ContextScope).
 */
package unnamed;

public final class ContextWrapper extends ContextScope {
    public ContextWrapper(CoroutineContext2 context) {
        super(context);
    }
}
