/*
 * One click listener for two screens, chosen by kind. Kind 0 switches the ad maker's ceremony to
 * value, running the activity hooks and re-rendering, and does nothing when that ceremony is
 * already selected. Any other kind toggles a status or scope filter on a CeremonyMapPanel and then
 * refreshes it.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.AdMakerActivity;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final int value;
    public final Object target;

    public ClickHandler2(int ceremony, Object ceremonyIndex, int i) {
        this.kind = i;
        this.value = ceremony;
        this.target = ceremonyIndex;
    }

    @Override
    public final void onClick(View view) {
        int ceremony;
        switch (this.kind) {
            case 0:
                AdMakerActivity host = (AdMakerActivity) this.target;
                ceremony = this.value;
                if (ceremony != host.getCeremonyIndex()) {
                    // These steps run in this order around setCeremonyIndex, so the calls before
                    // the setter still see the old index and the calls after it see the new one.
                    StepUtils.collectStepOrLog(host);
                    ActivityHelper3.onBeforeCeremonyChange(host);
                    host.setCeremonyIndex(ceremony);
                    ActivityHelper3.onCeremonyChanged(host);
                    ActivityHelper3.refreshCeremonyState(host);
                    AdMakerHelpers2.renderAdMaker(host);
                    return;
                }
                return;
            default:
                // Toggles a filter: choosing the active value clears it.
                CeremonyMapPanel host2 = (CeremonyMapPanel) this.target;
                ceremony = this.value;
                String str = "";
                // Values 0 and 1 toggle statusFilter to past and now, value 2 toggles scopeFilter
                // to city, and any other value toggles it to village. For example, with
                // statusFilter already "now", value 1 sets it to "".
                if (ceremony != 0) {
                    if (ceremony != 1) {
                        String scopeFilter = host2.scopeFilter;
                        if (ceremony != 2) {
                            if (!TypefaceCompatBase.equalsNullSafe(scopeFilter, "village")) {
                                str = "village";
                            }
                            host2.scopeFilter = str;
                        } else {
                            if (!TypefaceCompatBase.equalsNullSafe(scopeFilter, "city")) {
                                str = "city";
                            }
                            host2.scopeFilter = str;
                        }
                    } else {
                        if (!TypefaceCompatBase.equalsNullSafe(host2.statusFilter, "now")) {
                            str = "now";
                        }
                        host2.statusFilter = str;
                    }
                } else {
                    if (!TypefaceCompatBase.equalsNullSafe(host2.statusFilter, "past")) {
                        str = "past";
                    }
                    host2.statusFilter = str;
                }
                host2.refreshUi();
                return;
        }
    }
}
