/*
 * Binds one AdMakerActivity action to a callback, chosen by mode, so a single class serves as many
 * different listeners. Each mode reads the passed value as its own type: a Uri for import, strings
 * for dates, times and names, an Integer for marital status, and a View for the reset action.
 * Several pairs of modes have identical bodies: 4 and 7, 5 and 8, 6 and 9, and 10 and 11. Every
 * mode returns VoidResult.INSTANCE. Made for the onboarding screen (modes 27 and 28), it takes its
 * city list back to the province list.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import ir.syromex.app.AdMakerActivity;
import ir.syromex.app.BannerMakerActivity;
import ir.syromex.app.GraveProfileActivity;

public final class ActivityAction implements Callback, ActionSupplier {
    public final int mode;
    public final AdMakerActivity activity;
    /** The grave profile screen whose actions GraveProfileActions runs, when made for it. */
    public final GraveProfileActivity grave;
    /** The banner maker whose picked photo (mode 0: an activity result, mode 1: a Uri) is loaded, when made for it. */
    public final BannerMakerActivity banner;
    /** The onboarding screen whose city list goes back to the provinces (modes 27 and 28), when made for it. */
    public final ir.syromex.app.OnboardingActivity onboarding;

    public ActivityAction(AdMakerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.grave = null;
        this.banner = null;
        this.onboarding = null;
    }

    public ActivityAction(ir.syromex.app.OnboardingActivity onboarding, int mode) {
        this.mode = mode;
        this.activity = null;
        this.grave = null;
        this.banner = null;
        this.onboarding = onboarding;
    }

    /** Modes 27 and 28: the onboarding city list goes back to the province list. */
    private Object backToProvinces() {
        ir.syromex.app.OnboardingActivity host = this.onboarding;
        AppUtils2.runSafely(host, "render-city", new SwitchTask2(15, host, host.mergedCities));
        return VoidResult.INSTANCE;
    }

    public ActivityAction(BannerMakerActivity banner, int mode) {
        this.mode = mode;
        this.activity = null;
        this.grave = null;
        this.banner = banner;
        this.onboarding = null;
    }

    public ActivityAction(GraveProfileActivity grave, int mode) {
        this.mode = mode;
        this.activity = null;
        this.grave = grave;
        this.banner = null;
        this.onboarding = null;
    }

    @Override
    public final Object invoke() {
        if (onboarding != null) {
            return backToProvinces();
        }
        return GraveProfileActions.run(grave, mode);
    }

    @Override
    public final Object invoke(Object value) {
        if (onboarding != null) {
            return backToProvinces();
        }
        if (grave != null) {
            return GraveProfileActions.run(grave, mode);
        }
        if (banner != null) {
            ActivityOutcome result = value instanceof ActivityOutcome ? (ActivityOutcome) value : null;
            Uri picked = result == null ? (Uri) value
                    : result.resultCode == android.app.Activity.RESULT_OK && result.data != null ? result.data.getData() : null;
            // The photo is decoded off the UI thread (AdMakerTask state 3) under a new image generation,
            // for the template selected now; BannerImageLoadedTask drops it if either has moved on.
            if (picked != null && banner.selectedTemplate != null) {
                long generation = ((java.util.concurrent.atomic.AtomicLong) banner.imageSlot.getCounter()).incrementAndGet();
                banner.renderExecutor.execute(new AdMakerTask(banner, picked, generation, banner.selectedTemplate.id));
            }
            return VoidResult.INSTANCE;
        }
        AdMakerActivity act = activity;
        switch (mode) {
            case 0:
                UriImporter.handle(act, (Uri) value);
                return VoidResult.INSTANCE;
            case 1:
                act.setStep(1);
                // Selects the last ceremony. Math.max keeps the index at 0 if lastIndex returns a
                // negative value.
                act.setCeremonyIndex(Math.max(ListUtils.lastIndex(act.getDraftState().ceremonies), 0));
                // State is applied, then saved, then rendered, so the screen shows what was
                // stored.
                AdMakerState.applyCeremonyState(act);
                AdMakerState.saveAdMakerState(act);
                ActivityHelper.renderAdMaker(act);
                return VoidResult.INSTANCE;
            case 2:
                act.finish();
                return VoidResult.INSTANCE;
            case 3:
                AdMakerDialogs.show(act);
                return VoidResult.INSTANCE;
            case 4:
                // Date changes are saved at once, while the start and end time changes in modes 5,
                // 6, 8 and 9 only update the current ceremony.
                act.setCeremonyDateApi((String) value);
                AdMakerState.updateCurrentCeremony(act);
                AdMakerState.saveAdMakerState(act);
                return VoidResult.INSTANCE;
            case 5:
                act.setStartTime((String) value);
                AdMakerState.updateCurrentCeremony(act);
                return VoidResult.INSTANCE;
            case 6:
                act.setEndTime((String) value);
                AdMakerState.updateCurrentCeremony(act);
                return VoidResult.INSTANCE;
            case 7:
                act.setCeremonyDateApi((String) value);
                AdMakerState.updateCurrentCeremony(act);
                AdMakerState.saveAdMakerState(act);
                return VoidResult.INSTANCE;
            case 8:
                act.setStartTime((String) value);
                AdMakerState.updateCurrentCeremony(act);
                return VoidResult.INSTANCE;
            case 9:
                act.setEndTime((String) value);
                AdMakerState.updateCurrentCeremony(act);
                return VoidResult.INSTANCE;
            case 10:
                act.setDeathDateApi((String) value);
                // The death date goes both into the activity and into the cart repository under
                // the death_date key.
                act.getCartRepository().putString("death_date", (String) value);
                return VoidResult.INSTANCE;
            case 11:
                act.setDeathDateApi((String) value);
                act.getCartRepository().putString("death_date", (String) value);
                return VoidResult.INSTANCE;
            case 12:
                ((View) value).getClass();
                // The view is only null-checked through its cast. This mode clears the death date,
                // saves and re-renders.
                AdMakerUtils.collectStepOrLog(act);
                act.setDeathDateApi("");
                AdMakerState.saveAdMakerState(act);
                ActivityHelper.renderAdMaker(act);
                return VoidResult.INSTANCE;
            case 13:
                act.setFullName((String) value);
                return VoidResult.INSTANCE;
            case 14:
                act.setFatherName((String) value);
                return VoidResult.INSTANCE;
            case 15:
                act.setMaritalStatusId((Integer) value);
                return VoidResult.INSTANCE;
            // Catches mode 16 and any larger or negative mode.
            default:
                act.setSpouseName((String) value);
                return VoidResult.INSTANCE;
        }
    }
}
