/*
 * Stand-in for a renamed Jetpack Compose class (compose Owner (AndroidComposeView)).
 * Compose's runtime is not run here (see UiComposer), so this only lets its callers compile and run:
 * members do no work and return empty values.
 */
package unnamed;

public class OwnerView {
    public <R> R getShowLayoutBounds() { return null; }
    /** The owner's focus owner (a FocusOwnerState); none here, since nothing is composed. */
    public Object getFocusOwner() { return null; }
}
