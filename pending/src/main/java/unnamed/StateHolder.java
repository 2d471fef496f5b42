/*
 * Holds a single StateSource that is given at construction and never reassigned.
 */
package unnamed;

public final class StateHolder {
    public final StateSource source;

    public StateHolder(StateSource source) {
        this.source = source;
    }
}
