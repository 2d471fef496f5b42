/*
 * Stand-in for Play services' Task as completed through a TaskCompletionHolder (see
 * TaskImpl, which does the work).
 */
package unnamed;

public class PendingTask extends TaskImpl {
}
