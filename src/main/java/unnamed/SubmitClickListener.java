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

        boolean hasAddress = primary ? source.womenPrivateHome : source.privateHome;
        String addressText = primary ? source.womenAddress : source.address;
        int cityId = primary ? source.womenPlaceId : source.placeId;
        int districtId = primary ? source.womenCityId : source.cityId;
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
            target.womenCityId = source.womenCityId;
            target.womenVillageId = source.womenVillageId;
            target.womenPlaceId = source.womenPlaceId;
            target.womenPlaceName = source.womenPlaceName;
            target.womenPrivateHome = source.womenPrivateHome;
            target.womenAddress = source.womenAddress;

            // When digitalAdHelper is present, the picked-location flag is cleared. The location
            // address becomes the home address, or an empty string when no home address is chosen.
            if (activity.digitalAdHelper != null) {
                target.womenManualLocation = false;
                target.womenAddressExtra = source.womenPrivateHome
                        ? source.womenAddress
                        : "";
            }

        } else {
            target.cityId = source.cityId;
            target.villageId = source.villageId;
            target.placeId = source.placeId;
            target.placeName = source.placeName;
            target.privateHome = source.privateHome;
            target.address = source.address;

            if (activity.digitalAdHelper != null) {
                target.manualLocation = false;
                target.addressExtra = source.privateHome
                        ? source.address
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
