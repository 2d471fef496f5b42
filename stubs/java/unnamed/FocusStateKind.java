/*
 * Stand-in for Compose's FocusStateImpl enum.
 * it does no drawing, layout or composing work.
 */
package unnamed;

public enum FocusStateKind {
    Active, ActiveParent, Captured, Inactive;
}
