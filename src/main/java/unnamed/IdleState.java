/*
 * Update flow state: nothing is being checked, downloaded or installed.
 */
package unnamed;

public final class IdleState implements UpdateState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
