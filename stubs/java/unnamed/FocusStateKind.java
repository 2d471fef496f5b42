/*
 * Stand-in for Compose's FocusStateImpl enum.
 */
package unnamed;

public enum FocusStateKind {
    Active, ActiveParent, Captured, Inactive;
}
