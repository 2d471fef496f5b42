/*
 * Immutable holder pairing a PrimaryState with a SecondaryState.
 */
package unnamed;

public final class StatePair2 {
    public final PrimaryState first;
    public final SecondaryState second;

    public StatePair2(PrimaryState first, SecondaryState second) {
        this.first = first;
        this.second = second;
    }
}
