/*
 * Two helpers R8 merged into one class: Compose's Updater.set step that applies a node setter
 * while composing (a stand-in here, since nothing is composed), and the ad maker's formatting of
 * one side of a ceremony draft's address for the review screen.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;
import java.util.ArrayList;

public final class AddressFormatter {
    private AddressFormatter() {
    }

    /** Stands in for Compose's Updater.set(value, setter); no node is ever composed here. */
    public static void updateNode(ComposerHandle composer, Object setter, Object value) {
    }

    /**
     * Builds the men's (women false) or women's address of a ceremony draft by joining its
     * non-empty parts with " / ", in the same order as the controller's preview address: city
     * name, village, the place (the chosen place's name, or the typed address for a private home
     * or a manual location) and the extra text, marked when the ceremony is at a private home.
     * For example city "A", no village, place "M" and no extra give "A / M".
     */
    public static String formatAddress(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony, boolean women) {
        int cityId = women ? ceremony.womenCityId : ceremony.cityId;
        int villageId = women ? ceremony.womenVillageId : ceremony.villageId;
        boolean privateHome = women ? ceremony.womenPrivateHome : ceremony.privateHome;
        boolean manual = women ? ceremony.womenManualLocation : ceremony.manualLocation;
        String placeName = women ? ceremony.womenPlaceName : ceremony.placeName;
        String address = women ? ceremony.womenAddress : ceremony.address;
        String extra = women ? ceremony.womenAddressExtra : ceremony.addressExtra;

        String cityName = "";
        for (Object obj : activity.cityOptions) {
            CategoryItem city = (CategoryItem) obj;
            if (city.id == cityId) {
                if (city.data != null) {
                    cityName = JsonUtils.optStringFirst(city.data, new String[]{"name", "city_name"}, "");
                }
                break;
            }
        }
        String village = "";
        String villageName = (String) activity.fieldErrors.get(villageId);
        if (villageName != null && villageId > 0) {
            village = "\u0631\u0648\u0633\u062a\u0627\u06cc ".concat(villageName);
        }
        String place = privateHome || manual ? address : placeName;
        String extraPart = (extra == null ? "" : extra) + (privateHome ? " (\u0645\u0646\u0632\u0644 \u0634\u062e\u0635\u06cc)" : "");

        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String part : new String[]{cityName, village, place, extraPart}) {
            if (part != null && !part.trim().isEmpty()) {
                nonEmpty.add(part.trim());
            }
        }
        return String.join(" / ", nonEmpty);
    }
}
