/*
 * Handles the confirm click of a dialog that picks a place for one of the two sides of a draft. It
 * validates the chosen side's district, city and home-address fields in source and shows a message
 * if they are incomplete. Otherwise it copies those fields into target, copies the schedule when
 * complete, refreshes views, saves the activity state, dismisses the dialog and refreshes the
 * preview, in that order.
 */
package unnamed;

import android.view.View;

import ir.syromex.app.AdMakerActivity;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * When true, the second* fields of both drafts are used; otherwise the first* fields are used.
     */
    public final boolean useSecondary;
    public final AdMakerCeremonyDraftState source;
    public final AdMakerActivity activity;
    public final AdMakerCeremonyDraftState target;
    public final ActivityContext dialog;

    public SubmitClickListener(AdMakerCeremonyDraftState source,
                               AdMakerCeremonyDraftState target,
                               ActivityContext dialog,
                               AdMakerActivity activity,
                               boolean useSecondary) {
        this.useSecondary = useSecondary;
        this.source = source;
        this.activity = activity;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View ignored) {
        // Despite its name, primary holds useSecondary, so true selects the second* fields
        // throughout.
        boolean primary = this.useSecondary;
        AdMakerCeremonyDraftState source = this.source;

        boolean hasAddress = primary ? source.secondHasHomeAddress : source.firstHasHomeAddress;
        String addressText = primary ? source.secondHomeAddress : source.firstHomeAddress;
        int cityId = primary ? source.secondCityId : source.firstCityId;
        int districtId = primary ? source.secondDistrictId : source.firstDistrictId;
        AdMakerActivity activity = this.activity;

        // The pick is rejected when the district is zero or negative, when a home address is
        // chosen but its text is blank, or when no home address is chosen and no city is set. For
        // example, district 5 with hasAddress true and text "  " is rejected.
        boolean invalidStep2 = districtId <= 0
                || (hasAddress && StringUtils.isBlank(addressText))
                || (!hasAddress && cityId <= 0);
        if (invalidStep2) {
            // One of two messages is shown, chosen by hasAddress, and nothing is copied, saved or
            // dismissed.
            UiMessages.showMessage(activity, hasAddress
                    ? "شهر و ادامه آدرس منزل را کامل کنید."
                    : "شهر و محل برگزاری را انتخاب کنید.");
            return;
        }

        AdMakerCeremonyDraftState target = this.target;
        if (primary) {
            target.secondDistrictId = source.secondDistrictId;
            target.secondDistrictName = source.secondDistrictName;
            target.secondCityId = source.secondCityId;
            target.secondCityName = source.secondCityName;
            target.secondHasHomeAddress = source.secondHasHomeAddress;
            target.secondHomeAddress = source.secondHomeAddress;

            // When digitalAdHelper is present, the picked-location flag is cleared. The location
            // address becomes the home address, or an empty string when no home address is chosen.
            if (activity.digitalAdHelper != null) {
                target.secondLocationPicked = false;
                target.secondLocationAddress = source.secondHasHomeAddress
                        ? source.secondHomeAddress
                        : "";
            }

        } else {
            target.firstDistrictId = source.firstDistrictId;
            target.firstDistrictName = source.firstDistrictName;
            target.firstCityId = source.firstCityId;
            target.firstCityName = source.firstCityName;
            target.firstHasHomeAddress = source.firstHasHomeAddress;
            target.firstHomeAddress = source.firstHomeAddress;

            if (activity.digitalAdHelper != null) {
                target.firstLocationPicked = false;
                target.firstLocationAddress = source.firstHasHomeAddress
                        ? source.firstHomeAddress
                        : "";
            }

        }

        // Runs after the fields are copied so that it sees the updated target for the same side.
        AdMakerHelpers2.copyScheduleIfComplete(target, primary);

        // Views are refreshed and the state is saved before the dialog closes, and the preview is
        // refreshed last.
        ActivityHelper3.refreshDraftViews(activity);
        ActivityHelper3.saveAdMakerState(activity);
        this.dialog.dismiss();
        AdMakerHelpers2.refreshPreview(activity);
    }
}
