/*
 * Replaces the renamed androidx.work Operation.State constants.
 */
package unnamed;

public final class TaskStates {
    public static final SuccessState SUCCESS = SuccessState.INSTANCE;

    private TaskStates() {
    }
}
