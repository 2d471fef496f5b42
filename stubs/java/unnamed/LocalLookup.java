/*
 * Stand-in for a renamed Jetpack Compose class (currentValueOf CompositionLocal): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class LocalLookup {
    public static Object currentValue(ScopeNode p0, Object p1) { return null; }
    public static Object currentValue(ScopeNode p0, OverscrollKeys p1) { return null; }
}
