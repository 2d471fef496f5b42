/*
 * Stand-in for a renamed Jetpack Compose class (Composer).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class UiComposer extends ComposerHandle {
    public long compositeKeyHash;
    public boolean inserting;
    public OperationStack changeListWriter;
    public boolean shouldExecute(int p0, boolean p1) { return false; }
    public Object rememberedValue() { return null; }
    public void updateRememberedValue(Object p0) { }
    public LocalValueMap currentCompositionLocalMap() { return null; }
    public LocalValueMap currentLocals() { return currentCompositionLocalMap(); }
    public void endNode(boolean p0) { }
    public void startReusableNode() { }
    public void createNode(Object p0) { }
    public void useNode() { }
    public void updateRememberedValue(int p0) { }
    public void apply(Object p0, int p1) { }
    public void startGroup(int p0) { }
    public boolean changedInt(int p0) { return false; }
    public boolean changed(Object p0) { return false; }
    public boolean changedBoolean(boolean p0) { return false; }
    public void endGroup(boolean p0) { }
    public void skipToGroupEnd() { }
    public boolean changedInstance(Object p0) { return false; }
    public boolean shouldCompose(int p0, boolean p1) { return false; }
    public void skipRemaining() { }
    public Object consume(Object p0) { return null; }
    public void startNode() { }
    public void applyValue(Object setter, Object value) { }
}
