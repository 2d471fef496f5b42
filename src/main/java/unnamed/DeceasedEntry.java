/*
 * One deceased person found by the deceased search (/v1/deceased/search items): ids, name,
 * father's name, death date, images, last ceremony date and city; as a SelectionEvent it is the deceased chosen.
 */
package unnamed;

public final class DeceasedEntry extends SelectionEvent {
    public final long lastAdId;
    public final String name;
    public final String fatherName;
    public final String deathDate;
    public final String thumbnailUrl;
    public final String imageUrl;
    public final String lastCeremonyDate;
    public final String cityName;

    public DeceasedEntry(int deceasedId, int lastAdId, String name, String fatherName, String deathDate, String thumbnailUrl, String imageUrl, String lastCeremonyDate, String cityName) {
        this((long) deceasedId, (long) lastAdId, name, fatherName, deathDate, thumbnailUrl, imageUrl, lastCeremonyDate, cityName);
    }

    public DeceasedEntry(long deceasedId, long lastAdId, String name, String fatherName, String deathDate, String thumbnailUrl, String imageUrl, String lastCeremonyDate, String cityName) {
        super(deceasedId);
        this.lastAdId = lastAdId;
        this.name = name;
        this.fatherName = fatherName;
        this.deathDate = deathDate;
        this.thumbnailUrl = thumbnailUrl;
        this.imageUrl = imageUrl;
        this.lastCeremonyDate = lastCeremonyDate;
        this.cityName = cityName;
    }
}
