/*
 * Replaces the renamed coroutine context constants: DEFAULT is the empty injected context.
 */
package unnamed;

public final class ContextKeys {
    public static final EmptyContext DEFAULT = EmptyContext.INSTANCE;

    private ContextKeys() {
    }
}
