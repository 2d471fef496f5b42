/*
 * Stand-in for a renamed Jetpack Compose class (compose ComposeUiNode setters/constructor).
 * Compose composes nothing in this app, so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeSetters {
    public static NodeConstructor CONSTRUCTOR = null;
    public static NodeSetters SET_MEASURE_POLICY = new NodeSetters();
    public static NodeSetters SET_LOCAL_MAP = new NodeSetters();
    public static NodeSetters SET_MODIFIER = new NodeSetters();
    public static KeySetter SET_COMPOSITE_KEY = null;
    public static Object factory = null;
    public static Object setPolicy = null;
    public static Object setLocals = null;
    public static Object setKeyHash = null;
    public static Object setModifier = null;
    public NodeSetters() {
    }
}
