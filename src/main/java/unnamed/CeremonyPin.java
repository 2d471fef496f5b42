/*
 * A ceremony shown as a pin on the ceremonies map: the ad id, position, status ("past", today,
 * upcoming), title, date, place, image and the status badge text.
 */
package unnamed;

public final class CeremonyPin {
    public final String id;
    public final double latitude;
    public final double longitude;
    public final String status;
    public final String title;
    public final String date;
    public final String location;
    public final String imageUrl;
    public final String badge;

    public CeremonyPin(String id, double latitude, double longitude, String status, String title, String date, String location, String imageUrl, String badge) {
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.status = status;
        this.title = title;
        this.date = date;
        this.location = location;
        this.imageUrl = imageUrl;
        this.badge = badge;
    }
}
