/*
 * Audience rules of a ceremony under the names the digital obituary and the ad image check use:
 * whether its type offers the audience choice and whether it has a men's and a women's gathering,
 * as the ceremony step decides them (AdMakerRules); the first thing missing from its gathering
 * places; its start and end times normalized.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class CeremonyRules {
    private CeremonyRules() {
    }

    public static boolean hasAudienceType(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return AdMakerRules.isFeatureActive(activity, ceremony);
    }

    public static boolean hasMenCeremony(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return AdMakerRules.isValidForSubmit(activity, ceremony);
    }

    public static boolean hasWomenCeremony(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        return AdMakerRules.isNotStepTwo(activity, ceremony);
    }

    /**
     * The first thing missing from the ceremony's gathering places, as a message for the user, or
     * null when every side that has a gathering is complete: a city, and a listed mosque unless it
     * is a private home, which needs its address (as the place dialog gives it), or a hand-entered
     * place, which needs the address details.
     */
    public static String findError(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        for (int side = 0; side < 2; side++) {
            boolean women = side == 1;
            if (women ? !hasWomenCeremony(activity, ceremony) : !hasMenCeremony(activity, ceremony)) {
                continue;
            }
            boolean privateHome = women ? ceremony.womenPrivateHome : ceremony.privateHome;
            boolean manual = women ? ceremony.womenManualLocation : ceremony.manualLocation;
            String extra = women ? ceremony.womenAddressExtra : ceremony.addressExtra;
            if (privateHome && manual) {
                return "\u0645\u0646\u0632\u0644 \u0634\u062e\u0635\u06cc \u0648 \u0646\u0634\u0627\u0646\u06cc \u062f\u0633\u062a\u06cc \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u0646\u062f \u0647\u0645\u200c\u0632\u0645\u0627\u0646 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0648\u0646\u062f.";
            }
            int cityId = women ? ceremony.womenCityId : ceremony.cityId;
            int mosqueId = women ? ceremony.womenPlaceId : ceremony.placeId;
            String address = women ? ceremony.womenAddress : ceremony.address;
            boolean placed = privateHome ? address != null && !address.trim().isEmpty()
                    : manual ? extra != null && !extra.trim().isEmpty() : mosqueId > 0;
            if (cityId <= 0 || !placed) {
                return "\u0634\u0647\u0631 \u0648 \u0645\u062d\u0644 \u0628\u0631\u06af\u0632\u0627\u0631\u06cc "
                        + (women ? "\u0628\u0627\u0646\u0648\u0627\u0646" : "\u0622\u0642\u0627\u06cc\u0627\u0646")
                        + " \u0631\u0627 \u06a9\u0627\u0645\u0644 \u06a9\u0646\u06cc\u062f.";
            }
        }
        return null;
    }

    /** The start time as "HH:MM" with Latin digits when it reads as a time; otherwise trimmed. */
    public static void normalizeStart(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        ceremony.startTime = normalizeTime(ceremony.startTime);
    }

    /** The end time, the same way as normalizeStart. */
    public static void normalizeEnd(AdMakerActivity activity, AdMakerCeremonyDraftState ceremony) {
        ceremony.endTime = normalizeTime(ceremony.endTime);
    }

    static String normalizeTime(String time) {
        Integer minutes = TextParsing.parseTime(time);
        if (minutes == null) {
            return time == null ? "" : time.trim();
        }
        return String.format(java.util.Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
