/*
 * A ceremony as it is sent when the ad is saved: a copy of the draft and which of its parts
 * apply (women's venue, men's venue, start and end time, audience type).
 */
package unnamed;

public final class CeremonyEntry {
    public final AdMakerCeremonyDraftState ceremony;
    public final boolean includeWomenVenue;
    public final boolean includeMenVenue;
    public final boolean includeStartTime;
    public final boolean includeEndTime;
    public final boolean includeAudience;

    public CeremonyEntry(AdMakerCeremonyDraftState ceremony, boolean includeWomenVenue, boolean includeMenVenue, boolean includeStartTime, boolean includeEndTime, boolean includeAudience) {
        this.ceremony = ceremony;
        this.includeWomenVenue = includeWomenVenue;
        this.includeMenVenue = includeMenVenue;
        this.includeStartTime = includeStartTime;
        this.includeEndTime = includeEndTime;
        this.includeAudience = includeAudience;
    }
}
