/*
 * Replaces the renamed kotlinx.coroutines.Waiter (a suspended channel sender/receiver or select).
 */
package unnamed;

public interface Waiter extends SegmentWaiter {
}
