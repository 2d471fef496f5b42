/*
 * Replaces the renamed androidx.work Operation.State.SUCCESS.
 */
package unnamed;

public final class SuccessState extends gw0 {
    public static final SuccessState INSTANCE = new SuccessState();

    private SuccessState() {
        super("SUCCESS");
    }
}
