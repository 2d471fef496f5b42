/*
 * Stand-in for the frame awaiter Compose's Recomposer resumes on each frame (a CancellableContinuation, see
 * Outcome); no frame is ever awaited here.
 */
package unnamed;

public interface Awaiter {
}
