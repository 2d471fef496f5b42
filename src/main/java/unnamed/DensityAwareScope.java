/*
 * Combines a density-conversion scope with a one-shot continuation for awaiting input events.
 * Every unit conversion delegates to owner, which is the same object as resultScope. awaitEvent
 * records the requested pass and a new cancellable Outcome built on the caller, then returns that
 * outcome's result. resumeWith removes this scope from the owner's handler set under its lock,
 * then resumes fallback with the value.
 */
package unnamed;

public final class DensityAwareScope implements DensityScope, Continuation {
    public Outcome lastEvent;
    public final InputScopeOwner resultScope;
    public final InputScopeOwner owner;
    public final Outcome fallback;
    public EventPass passMode;
    public final EmptyContext context;

    public DensityAwareScope(InputScopeOwner resultScope, Outcome fallback) {
        this.resultScope = resultScope;
        // owner and resultScope always refer to the same object.
        this.owner = this.resultScope;
        this.fallback = fallback;
        this.passMode = EventPass.Main;
        this.context = EmptyContext.INSTANCE;
    }

    @Override
    public final long convertPacked(long value) {
        return DensityConversions.convertPacked(value, this.owner);
    }

    @Override
    public final float packedToPixels(long value) {
        return DensityConversions.packedToPixels(value, this.owner);
    }

    @Override
    public final long floatToPacked(float value) {
        return this.owner.floatToPacked(value);
    }

    @Override
    public final float getDensity() {
        return this.owner.getDensity();
    }

    public final Object awaitEvent(EventPass pass, CallerContinuation caller) {
        Outcome outcome = new Outcome(1, NavigationHelper.interceptedOf(caller));
        outcome.initCancellability();
        // Both fields are set before getResult, so they are already in place if that call
        // suspends.
        this.passMode = pass;
        this.lastEvent = outcome;
        Object value = outcome.getResult();
        return value;
    }

    @Override
    public final ContinuationContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object value) {
        InputScopeOwner scope = this.resultScope;
        // The removal happens under the owner's lock, and fallback is resumed only after the lock
        // has been released.
        synchronized (scope.lock) {
            scope.handlers.remove(this);
        }

        this.fallback.resumeWith(value);
    }

    @Override
    public final float getFontScale() {
        return this.owner.getFontScale();
    }

    @Override
    public final float scaleByDensity(float value) {
        // Multiplies by the density directly; at a density of 2.5, an input of 4 becomes 10.
        return this.owner.getDensity() * value;
    }

    @Override
    public final float packedToValue(long value) {
        return DensityConversions.packedToValue(value, this.owner);
    }

    @Override
    public final int roundToPixels(float value) {
        return DensityConversions.roundToPixels(value, this.owner);
    }
}
