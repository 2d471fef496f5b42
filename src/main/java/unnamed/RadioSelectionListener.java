/*
 * Applies a radio button choice to the current ceremony's audience type in the ad maker draft. The
 * checked button id is looked up in valueMap, and ids with no entry are ignored. A mapped value is
 * written only when the ceremony passes isValidForSubmit and differs from the stored value; after
 * that the draft is saved and the ad maker is rendered again.
 */
package unnamed;

import android.widget.RadioGroup;

import ir.syromex.app.AdMakerActivity;

import java.util.LinkedHashMap;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final AdMakerActivity activity;
    public final LinkedHashMap valueMap;

    public RadioSelectionListener(LinkedHashMap linkedHashMap, AdMakerActivity adMakerActivity) {
        this.valueMap = linkedHashMap;
        this.activity = adMakerActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        radioGroup.getClass();
        Integer checkedId = Integer.valueOf(i);
        Integer num = (Integer) this.valueMap.get(checkedId);
        if (num != null) {
            int selectedValue = num.intValue();
            AdMakerActivity adMakerActivity = this.activity;
            // Pending input is collected and saved before the draft is read, so the change is
            // applied on top of current state.
            NullabilityKt.collectStepOrLog(adMakerActivity);
            ActivityHelper3.saveAdMakerStateCurrent(adMakerActivity);
            CityState draftState = adMakerActivity.getDraftState();
            AdMakerCeremonyDraftState adMakerCeremonyDraftState = (AdMakerCeremonyDraftState) draftState.ceremonies.get(adMakerActivity.getCeremonyIndex());
            if (!AppUiHelper2.isValidForSubmit(adMakerActivity, adMakerCeremonyDraftState) || adMakerCeremonyDraftState.audienceType == selectedValue) {
                return;
            }
            // Values outside 1..3 fall back to 1; for example, a mapped value of 5 stores 1.
            boolean z = 1 <= selectedValue && selectedValue < 4;
            Integer audienceType = Integer.valueOf(selectedValue);
            audienceType = !z ? null : audienceType;
            adMakerCeremonyDraftState.audienceType = audienceType != null ? audienceType.intValue() : 1;
            ActivityHelper3.saveAdMakerState(adMakerActivity);
            AdMakerHelpers2.renderAdMaker(adMakerActivity);
        }
    }
}
