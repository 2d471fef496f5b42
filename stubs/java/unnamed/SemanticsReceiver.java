/*
 * Stand-in for a renamed Jetpack Compose class (Compose SemanticsPropertyReceiver): a semantics
 * block writes into it, and the Compose host (UiComposer) keeps the content description it sets
 * (SemanticsUtils.setLabel) for the view; other properties are not kept.
 */
package unnamed;

public class SemanticsReceiver {
    public Object contentDescription;

    public void set(Object p0, Object p1) { }
}
