/*
 * A deceased person whose memorial can be renewed: id, full name, photo and thumbnail URLs, and
 * the burial details shown on the renew card (date, plot, site and caretaker; blank when unknown).
 */
package unnamed;

public final class DeceasedRecord {
    public final String id;
    public final String fullName;
    public final String photoUrl;
    public final String thumbnailUrl;
    public final String burialDate;
    public final String plotDetails;
    public final String burialSite;
    public final String caretaker;

    public DeceasedRecord(String id, String fullName, String photoUrl, String thumbnailUrl, String burialDate,
            String plotDetails, String burialSite, String caretaker) {
        this.id = id;
        this.fullName = fullName;
        this.photoUrl = photoUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.burialDate = burialDate;
        this.plotDetails = plotDetails;
        this.burialSite = burialSite;
        this.caretaker = caretaker;
    }
}
