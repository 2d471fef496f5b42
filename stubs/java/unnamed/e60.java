/*
 * Replaces the renamed kotlinx.coroutines.CoroutineStart (another renamed name).
 */
package unnamed;

public enum e60 {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public CoroutineStart toStart() {
        return CoroutineStart.values()[ordinal()];
    }
}
