/*
 * Mutable pair of one Callback action and its ActionTarget, both null until assigned.
 */
package unnamed;

public final class ActionPair {
    public Callback action;
    public SuspendedCall target;
}
