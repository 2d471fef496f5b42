/*
 * Stands in for Compose's FocusStateImpl: the focus state of a focus target.
 */
package unnamed;

public enum xo0 {
    Active, ActiveParent, Captured, Inactive
}
