/*
 * Replaces the renamed kotlinx CoroutineScope(context) factory.
 */
package unnamed;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static ContextScope create(CoroutineContext context) {
        return AdPreviewHelper.createScope((CoroutineContext2) context);
    }
}
