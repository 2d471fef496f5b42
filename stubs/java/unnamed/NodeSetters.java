/*
 * Stand-in for a renamed Jetpack Compose class (compose ComposeUiNode setters/constructor).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class NodeSetters {
    public static final NodeConstructor CONSTRUCTOR = null;
    public static final NodeSetters SET_MEASURE_POLICY = new NodeSetters();
    public static final NodeSetters SET_LOCAL_MAP = new NodeSetters();
    public static final NodeSetters SET_MODIFIER = new NodeSetters();
    public static final KeySetter SET_COMPOSITE_KEY = null;
    public static final Object factory = null;
    public static final Object setPolicy = null;
    public static final Object setLocals = null;
    public static final Object setKeyHash = null;
    public static final Object setModifier = null;
    public static final Object setMeasurePolicy = setPolicy;
    public static final Object setCompoundHash = setKeyHash;
}
