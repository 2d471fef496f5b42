/*
 * Stand-in for a renamed Jetpack Compose class (Composer passed to composable functions).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class SlotComposer {
    public void startRestartGroup(int p0) { }
    public boolean changed(Object p0) { return false; }
    public boolean shouldExecute(int p0, boolean p1) { return false; }
    public Object rememberedValue() { return null; }
    public void updateRememberedValue(Object p0) { }
    public void skipToGroupEnd() { }
    public ScopeUpdater endRestartGroup() { return null; }
    public Object consume(Object p0) { return null; }
}
