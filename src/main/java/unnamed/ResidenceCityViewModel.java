/*
 * View model of the residence-city picker: state holds the ResidenceCityState that the picker's
 * saved-state fields read and write, so the loaded lists and the choice survive recreation;
 * session tracks the screens attached to it.
 */
package unnamed;

import java.util.Collections;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ResidenceCityViewModel extends BaseFragment {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new ResidenceCityState(null, Collections.emptyList(), Collections.emptyList(), 0, 0, ""));
    public final ScreenSession session = new ScreenSession();
}
