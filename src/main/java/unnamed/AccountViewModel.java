/*
 * View model of the account screen: state holds the AccountEditorState that the screen's
 * saved-state fields read and write (residence city, avatar choice, birthdate, signatures and the
 * loading, saving and dirty flags), so the form survives recreation; savedState tracks the
 * screens attached to it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccountViewModel extends BaseFragment {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new AccountEditorState("", "", 0, "", "", false, 0, null, false, null, false, false, false));
    public final ScreenSession savedState = new ScreenSession();
}
