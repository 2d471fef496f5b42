/*
 * Stands in for the type of a local saved across a suspension by the orphan resume frame
 * ResumeContinuation (its savedState field); nothing constructs that frame, and no code reads the saved value.
 */
package unnamed;

public interface PendingState {
}
