/*
 * Stand-in for a renamed Jetpack Compose class (LayoutNode UsageByParent enum (InMeasureBlock/InLayoutBlock/NotUsed)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class UsageState {
    public static final UsageState InLayoutBlock = new UsageState();
    public static final UsageState NotUsed = new UsageState();
}
