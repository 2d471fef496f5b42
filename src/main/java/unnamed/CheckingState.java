/*
 * Update flow state: the installer has been launched and the app waits for its outcome.
 */
package unnamed;

public final class CheckingState implements UpdateState {
    public static final CheckingState INSTANCE = new CheckingState();

    private CheckingState() {
    }

    @Override
    public final String toString() {
        return "Checking";
    }
}
