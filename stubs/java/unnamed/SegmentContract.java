/*
 * Replaces the renamed marker of a segment list node's state (kotlinx NotCompleted).
 */
package unnamed;

public interface SegmentContract {
}
