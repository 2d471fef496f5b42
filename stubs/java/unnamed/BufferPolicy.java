/*
 * Replaces the renamed kotlinx.coroutines.channels.BufferOverflow: what a full buffer does with a
 * new value.
 */
package unnamed;

public enum BufferPolicy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
