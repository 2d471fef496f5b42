/*
 * The ad maker's ceremony form as the Kotlin helpers drive it: the ceremony being edited is
 * mirrored in the activity's ceremony properties (title, date, times, places), and the ceremonies
 * themselves live in the activity's AdForm. saveEditedCeremony writes the properties back into the
 * ceremony at ceremonyIndex, renderCeremonies loads the selected ceremony into them, and
 * updateSummary stores the draft so the summary and the next visit see the change. R8 merged
 * Play services' O check (platformFlag), which the wearable test reads, into the same class.
 */
package unnamed;

import android.os.Build;

import ir.syromex.app.AdMakerActivity;

import java.util.List;

public final class FormSupport {
    private FormSupport() {
    }

    /** Writes the ceremony properties into the ceremony at ceremonyIndex; nothing when there is none. */
    public static void saveEditedCeremony(AdMakerActivity a) {
        List<Ceremony> list = a.adForm.ceremonies;
        int index = a.getCeremonyIndex();
        if (index < 0 || index >= list.size()) {
            return;
        }
        Ceremony c = list.get(index);
        c.title = AdMakerState.text(a.getCeremonyTitle());
        c.persianDate = AdMakerState.text(a.getCeremonyDateApi());
        c.startTime = AdMakerState.text(a.getStartTime());
        c.endTime = AdMakerState.text(a.getEndTime());
        c.placeId = a.getPlaceId();
        c.menCityId = a.getCityId();
        c.menVillageId = a.getVillageId();
        c.menMosqueName = AdMakerState.text(a.getPlaceName());
        c.menAddressExtra = AdMakerState.text(a.getAddress());
        c.womenMosqueId = a.getWomenPlaceId();
        c.womenCityId = a.getWomenCityId();
        c.womenVillageId = a.getWomenVillageId();
        c.womenMosqueName = AdMakerState.text(a.getWomenPlaceName());
        c.womenAddressExtra = AdMakerState.text(a.getWomenAddress());
    }

    /**
     * Loads the selected ceremony into the ceremony properties, first clamping ceremonyIndex to
     * the list (a list left empty gets one new ceremony).
     */
    public static void renderCeremonies(AdMakerActivity a) {
        List<Ceremony> list = a.adForm.ceremonies;
        if (list.isEmpty()) {
            list.add(newCeremony(a));
        }
        int index = Math.min(Math.max(a.getCeremonyIndex(), 0), list.size() - 1);
        a.setCeremonyIndex(index);
        Ceremony c = list.get(index);
        a.setCeremonyTitle(AdMakerState.text(c.title));
        a.setCeremonyDateApi(AdMakerState.text(c.persianDate));
        a.setStartTime(AdMakerState.text(c.startTime));
        a.setEndTime(AdMakerState.text(c.endTime));
        AdMakerState.put(a.cityIdStore, 19, c.menCityId);
        AdMakerState.put(a.villageIdStore, 20, c.menVillageId);
        AdMakerState.put(a.placeNameStore, 25, AdMakerState.text(c.menMosqueName));
        AdMakerState.put(a.addressStore, 26, AdMakerState.text(c.menAddressExtra));
        AdMakerState.put(a.womenPlaceNameStore, 27, AdMakerState.text(c.womenMosqueName));
        AdMakerState.put(a.womenAddressStore, 28, AdMakerState.text(c.womenAddressExtra));
        AdMakerState.put(a.placeIdStore, 29, c.placeId);
        AdMakerState.put(a.womenPlaceIdStore, 30, c.womenMosqueId);
        AdMakerState.put(a.womenCityIdStore, 31, c.womenCityId);
        AdMakerState.put(a.womenVillageIdStore, 32, c.womenVillageId);
    }

    /** Stores the draft after the category or its ceremonies changed. */
    public static void updateSummary(AdMakerActivity a) {
        AdMakerState.saveAdMakerState(a);
    }

    /** A blank ceremony with a fresh local id. */
    public static Ceremony newCeremony(AdMakerActivity a) {
        return new Ceremony(CommonOps.nextLocalId(a));
    }

    /**
     * Play services' PlatformVersion.isAtLeastO, as the wearable test reads it: a Sidewinder
     * device counts as a wearable without Play Store below O and from R on.
     */
    public static boolean platformFlag() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
