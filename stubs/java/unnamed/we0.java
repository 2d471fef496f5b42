/*
 * Replaces the renamed direct executor under the name the callers use; it is DirectExecutor
 * itself, so we0.INSTANCE runs each task on the calling thread.
 */
package unnamed;

public class we0 extends DirectExecutor {
}
