/*
 * Replaces the renamed block that WorkManager's executeAsync runs: it may throw.
 */
package unnamed;

public interface ThrowingAction {
    void execute() throws Exception;
}
