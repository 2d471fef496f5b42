/*
 * Stand-in for a renamed Jetpack Compose class (compose SemanticsConfiguration).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.Map;

public class NodeConfig {
    public Map values = new java.util.HashMap();
}
