/*
 * Replaces the renamed kotlinx.coroutines.CoroutineStart (another renamed name).
 */
package unnamed;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public CoroutineStart toStart() {
        return CoroutineStart.values()[ordinal()];
    }
}
