/*
 * Replaces the renamed kotlinx.coroutines.CoroutineStart: how a coroutine builder starts its block.
 */
package unnamed;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}
