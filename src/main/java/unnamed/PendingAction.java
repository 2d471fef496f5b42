/*
 * Declares three states whose ordinals follow declaration order, starting with PENDING at 0.
 */
package unnamed;

public enum PendingAction {
   PENDING,
   CLOSE,
   IGNORE;
}
