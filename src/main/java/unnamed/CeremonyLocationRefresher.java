/*
 * Zero-argument function reference that refreshes the ceremony location section. It captures the
 * scroll view, container, activity, draft state, location flag and dialog when it is built, and on
 * each invoke passes them unchanged to CompositionProviders.refreshCeremonyLocation.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import ir.syromex.app.AdMakerActivity;

public final class CeremonyLocationRefresher extends FunctionReferenceBase implements ActionSupplier {
    public final ScrollView scrollView;
    public final LinearLayout container;
    public final AdMakerActivity activity;
    public final AdMakerCeremonyDraftState state;
    public final boolean locationSet;
    public final ActivityContext dialog;

    public CeremonyLocationRefresher(ScrollView scrollView, LinearLayout container, AdMakerActivity activity, AdMakerCeremonyDraftState state, boolean locationSet, ActivityContext dialog) {
        // Passes arity 0 and the owner class, name and signature text that identify the referenced
        // refresh function to the base class.
        super(0, AppUiHelper.class, "refresh",
                "ceremonyLocationFields$lambda$13$refresh(Landroid/widget/ScrollView;Landroid/widget/LinearLayout;Lir/syromex/app/AdMakerActivity;Lir/syromex/app/AdMakerCeremonyDraftState;ZLandroidx/appcompat/app/AlertDialog;)V",
                0);
        this.scrollView = scrollView;
        this.container = container;
        this.activity = activity;
        this.state = state;
        this.locationSet = locationSet;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        boolean locationSet = this.locationSet;
        ActivityContext dialog = this.dialog;
        // Uses the values captured at construction, so later changes to the flag are not seen
        // unless a new refresher is built.
        CompositionProviders.refreshCeremonyLocation(scrollView, container, activity, state, locationSet, dialog);
        return Unit.INSTANCE;
    }
}
