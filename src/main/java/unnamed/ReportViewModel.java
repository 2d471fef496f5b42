/*
 * View model of the place-report screen: scope holds the PlaceReportState (form values to
 * restore, references-ready and submitting flags, image preview generation) that the screen's
 * saved-state fields read and write; session tracks the screens attached to it.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReportViewModel extends BaseFragment {
    public final MutableStateFlow scope = StateFlowKt.MutableStateFlow(new PlaceReportState(0, 0, 0, false, false, 0L));
    public final ScreenSession session = new ScreenSession();
}
