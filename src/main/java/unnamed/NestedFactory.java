/*
 * Declares a SuspendStep that builds child steps from a context, count and option.
 */
package unnamed;

public interface NestedFactory extends SuspendStep {
    SuspendStep createChild(ContinuationContext context, int count, StepOption option);
}
