/*
 * A fragment whose StateContainer starts from a VerificationState with empty, zero and false
 * values.
 */
package unnamed;

public final class SyncSettingsState extends BaseFragment {
    public final StateContainer stateHolder = new StateContainer(new VerificationState(new VerificationStatus(false, false, "", 60L), 0L, "", false));
}
