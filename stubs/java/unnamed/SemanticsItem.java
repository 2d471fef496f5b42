/*
 * Stand-in for a renamed Jetpack Compose class (Compose SemanticsNode).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

import java.util.List;

public class SemanticsItem {
    public SemanticsConfig config;
    public SemanticsItem() {
    }
    public SemanticsItem(sd1 outerNode, boolean mergingEnabled, Object layoutNode, SemanticsConfig config) {
        this.config = config;
    }
    public List getChildren(boolean p0, boolean p1) { return null; }
    public LayoutCoordinator findCoordinator() { return null; }
}
