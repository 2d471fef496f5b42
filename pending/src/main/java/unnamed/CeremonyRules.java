/*
 * Audience rules of a digital obituary ceremony: a ceremony type that offers the audience choice
 * (visibility "audience_type") has a men's gathering unless it is women only (3) and a women's
 * gathering unless it is men only (2); a type without the choice has the men's gathering only.
 */
package unnamed;

import ir.syromex.app.AdMakerActivity;

public final class CeremonyRules {
    private CeremonyRules() {
    }

    public static boolean hasAudienceType(AdMakerActivity activity, Ceremony ceremony) {
        return DigitalObituaryController.isFieldVisible(CeremonyConfig.findType(activity, ceremony), "audience_type", false);
    }

    public static boolean hasMenCeremony(AdMakerActivity activity, Ceremony ceremony) {
        return !hasAudienceType(activity, ceremony) || ceremony.audienceType != 3;
    }

    public static boolean hasWomenCeremony(AdMakerActivity activity, Ceremony ceremony) {
        return hasAudienceType(activity, ceremony) && ceremony.audienceType != 2;
    }
}
