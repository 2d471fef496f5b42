/*
 * Replaces the renamed androidx.work Operation.State constants.
 */
package unnamed;

public final class TaskStates {
    public static final SuccessState SUCCESS = SuccessState.INSTANCE;
    public static final gw0 IN_PROGRESS = new gw0("IN_PROGRESS");

    private TaskStates() {
    }
}
