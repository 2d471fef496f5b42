/*
 * View model of the terms screen: state holds the TermsState (request and body generations and
 * the selected rule) that the screen's saved-state fields read and write; session tracks the
 * screens attached to it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TermsViewModel extends BaseFragment {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new TermsState(0, 0, ""));
    public final ScreenSession session = new ScreenSession();
}
