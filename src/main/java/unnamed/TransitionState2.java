/*
 * Mutable holder for a pending request handle and its pending result, both null until assigned.
 */
package unnamed;

public final class TransitionState2 {
   public RequestHandle pendingRequest;
   public ServiceUtils pendingResult;
}
