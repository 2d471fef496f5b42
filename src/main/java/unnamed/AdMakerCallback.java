/*
 * Runs when a venue is chosen in the ad maker. It copies the venue into the ceremony draft, into
 * the women's fields when compact is true and the general fields otherwise, then calls the
 * location refresher. The width and height fields hold the city id and village id the draft had
 * when the request was made, so a reply for a draft that has since changed is ignored.
 * Kind 0 instead takes the Uri of the image saved by the crop, rotate and brightness editor and
 * makes it the ad's image.
 */
package unnamed;

import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;

public final class AdMakerCallback implements Callback {
    public final int width;
    public final int height;
    public final boolean compact;
    public final AdMakerCeremonyDraftState state;
    public final CeremonyLocationRefresher listener;
    public final AdMakerActivity activity;
    public final LinearLayout container;
    public final int kind;

    public AdMakerCallback(AdMakerActivity activity, int kind) {
        this(0, 0, false, null, null, activity, null, kind);
    }

    public AdMakerCallback(int i, int i2, boolean z, AdMakerCeremonyDraftState st, CeremonyLocationRefresher onRequestLocation, AdMakerActivity activity, LinearLayout linearLayout) {
        this(i, i2, z, st, onRequestLocation, activity, linearLayout, 1);
    }

    private AdMakerCallback(int i, int i2, boolean z, AdMakerCeremonyDraftState st, CeremonyLocationRefresher onRequestLocation, AdMakerActivity activity, LinearLayout linearLayout, int kind) {
        this.kind = kind;
        this.width = i;
        this.height = i2;
        this.compact = z;
        this.state = st;
        this.listener = onRequestLocation;
        this.activity = activity;
        this.container = linearLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            android.net.Uri edited = (android.net.Uri) obj;
            activity.setImageUri(edited);
            activity.setUseCurrentImage(false);
            activity.getCartRepository().put("image_uri", edited.toString());
            ActivityHelper3.saveAdMakerState(activity);
            AdMakerHelpers2.renderAdMaker(activity);
            return UnitValue.INSTANCE;
        }
        AdMakerVenueChoice venue = (AdMakerVenueChoice) obj;
        venue.getClass();

        int villageId = venue.villageId;
        String address = venue.address;
        String name = venue.name;
        boolean res = ProvinceUtils.canShowAd(this.activity, this.container);
        // Unit is returned in every case; the draft changes only when canShowAd returns true and
        // the checks below pass.
        UnitValue result = UnitValue.INSTANCE;

        if (res) {
            boolean compact = this.compact;
            AdMakerCeremonyDraftState st = this.state;
            // Apply the choice only if the draft still points at the same city and village.
            if ((compact ? !st.womenPrivateHome : !st.privateHome)
                    && (compact ? st.womenCityId : st.cityId) == this.width
                    && (compact ? st.womenVillageId : st.villageId) == this.height) {
                int id = venue.id;
                if (compact) {
                    st.womenPlaceId = id;
                    // A null name or address throws NullPointerException here, after the place id
                    // has already been written.
                    name.getClass();
                    st.womenPlaceName = name;
                    address.getClass();
                    st.womenAddress = address;
                    // The village id becomes the venue's own, which may differ from the one
                    // checked above.
                    st.womenVillageId = villageId;
                } else {
                    st.placeId = id;
                    name.getClass();
                    st.placeName = name;
                    address.getClass();
                    st.address = address;
                    st.villageId = villageId;
                }

                // Called only after the draft was updated, so the refresher reads the new place.
                this.listener.invoke();
            }
        }
        return result;
    }
}
