/*
 * Turns a bound function reference into a two-argument function whose behaviour depends on
 * fallbackMode. Mode 0 passes a composer and an int to the receiver's render call. Any other mode
 * reads a packed long and launches a TimerContinuation coroutine for the receiver's SpacingState.
 * Both paths return UnitResult.INSTANCE, except when no scope is available.
 */
package unnamed;

public final class NestedScrollAdapter extends BoundFunctionReference implements BinaryFunction {

    public final int fallbackMode;

    public NestedScrollAdapter(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int fallbackMode) {
        super(arity, receiver, owner, name, signature, flags);
        this.fallbackMode = fallbackMode;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (fallbackMode) {
            case 0 -> {
                final UiComposer composer = (UiComposer) p0;
                ((ComposableBody) this.receiver).render(((Number) p1).intValue(), composer);
            }
            default -> {
                // Only the packed long inside the PackedValue is kept and handed to the
                // continuation.
                final long c = ((PackedValue) p0).packed;
                final SpacingState spacingState = (SpacingState) this.receiver;
                // The scope is read from the dispatcher's scopeSupplier at call time; a null scope
                // means no dispatcher is attached, and the error branch runs instead.
                final CoroutineScopeRef i = (CoroutineScopeRef) ((ActionSupplier) spacingState.dispatcher.scopeSupplier).get();
                if (i != null) {
                    AppHelpers2.launch(i, null, null, new TimerContinuation(spacingState, c, null, 2), 3);
                } else {
                    ComponentFactory.throwIllegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
                    return null;
                }
            }
        }
        return UnitResult.INSTANCE;
    }
}
