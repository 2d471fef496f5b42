/*
 * View model of the ticket compose screen: state holds the TicketComposeState (picked attachment
 * with its name and type, the department to restore, the submitting flag) read and written by the
 * screen's saved-state fields; stateHolder tracks the screens attached to it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TicketViewModel extends BaseFragment {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new TicketComposeState(null, "", "", 0, false));
    public final ScreenSession stateHolder = new ScreenSession();
}
