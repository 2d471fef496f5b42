/*
 * Stands in for the type of the second value captured by ActionDispatcher2's kind-22 completion
 * lambda (the one that completes a CompletionHandle); the lambda never reads it and no code
 * builds one.
 */
package unnamed;

public interface ExtraData {
}
