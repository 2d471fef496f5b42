/*
 * Stand-in for a renamed Jetpack Compose class (compose effect helpers (remember/collect state)): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class EffectHelpers {
    public static void rememberCollectorState(MutableLayoutState p0, Callback p1, SlotComposer p2) {}
    public static void rememberCollectorState(MutableStateHolder p0, Callback p1, SlotComposer p2) {}
    public static void rememberCollectorState(UnitKey p0, Callback p1, SlotComposer p2) {}
}
