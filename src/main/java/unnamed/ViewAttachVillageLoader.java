/*
 * Defers a village lookup until the anchor layout is attached to a window. On first attach it
 * unregisters itself, asks ProvinceUtils.canShowAd about the activity and ad container, and checks
 * that the draft's selected city still matches the one captured at construction. Only then does it
 * request that city's villages through the activity's session client, handing all captured views
 * and settings to a VillageSelector for the response.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import ir.syromex.app.AdMakerActivity;

public final class ViewAttachVillageLoader implements View.OnAttachStateChangeListener {
    public final LinearLayout anchorLayout;
    public final int cityId;
    public final AdMakerActivity activity;
    public final LinearLayout adContainer;
    public final boolean useAltTier;
    public final AdMakerCeremonyDraftState config;
    public final LinearLayout villageContainer;
    public final CeremonyLocationRefresher listener;
    public final boolean showOnly;

    public ViewAttachVillageLoader(final LinearLayout anchorLayout, final int cityId, final AdMakerActivity activity, final LinearLayout adContainer, final boolean useAltTier, final AdMakerCeremonyDraftState config, final LinearLayout villageContainer, final CeremonyLocationRefresher listener, final boolean showOnly) {
        this.anchorLayout = anchorLayout;
        this.cityId = cityId;
        this.activity = activity;
        this.adContainer = adContainer;
        this.useAltTier = useAltTier;
        this.config = config;
        this.villageContainer = villageContainer;
        this.listener = listener;
        this.showOnly = showOnly;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
        // Removing itself first makes the request fire at most once per registration, even if the
        // anchor is detached and attached again.
        this.anchorLayout.removeOnAttachStateChangeListener(this);
        final AdMakerActivity activity = this.activity;
        final LinearLayout adContainer = this.adContainer;
        if (ProvinceUtils.canShowAd(activity, adContainer)) {
            // useAltTier picks which draft field is compared; for example, a captured cityId of 12
            // against a draft now holding 15 skips the request.
            final int selectedCityId = this.useAltTier ? this.config.womenCityId : this.config.cityId;
            final int cityId = this.cityId;
            // Only load villages if the selected city has not changed meanwhile
            if (selectedCityId == cityId) {
                final ApiClient2 sessionState = activity.getSessionState();
                String value = String.valueOf(cityId);
                // For cityId 12 the path is /v1/cities/12/villages; (6 & 2) is a constant non-zero
                // test, so Bitmaps.DEFAULT is always passed.
                sessionState.http.get("/v1/cities/" + value + "/villages", (6 & 2) != 0 ? Bitmaps.DEFAULT : null, false, new VillageSelector(this.cityId, this.villageContainer, this.activity, this.useAltTier, this.config, this.listener, this.showOnly, adContainer));
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
    }
}
