/*
 * Stand-in for a renamed Jetpack Compose class (composer/composition state): only the members the
 * app's files use; it does no drawing, layout or composing work.
 */
package unnamed;

public class CompositionState {
    public boolean recording;
    public SlotStore slotTable;
}
