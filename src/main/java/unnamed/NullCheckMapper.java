/*
 * Returns each value unchanged after AccountScreenKt.rethrowIfFailed sees it, so anything that
 * call throws stops the mapping.
 */
package unnamed;

public final class NullCheckMapper extends ScopedComponent {
    @Override
    public final Object invokeSuspend(Object instance) {
        AccountScreenKt.rethrowIfFailed(instance);
        return instance;
    }

    public NullCheckMapper(SnapshotSource snapshotSource, CoroutineContext2 coroutineContext2) {
        super(snapshotSource, coroutineContext2);
    }
}
