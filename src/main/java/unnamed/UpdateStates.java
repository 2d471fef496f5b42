/*
 * Named states of the app-update flow used outside UpdateManager: idle (no update in progress).
 */
package unnamed;

public final class UpdateStates {
    public static final UpdateState idle = IdleState.INSTANCE;

    private UpdateStates() {
    }
}
