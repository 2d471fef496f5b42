package unnamed;

/** Builds map coordinates from the latitude and longitude texts of a server record. */
public final class CoordinateFactory {
    private CoordinateFactory() {
    }

    /** The point, or null when either text is missing, not a number or not a real position. */
    public static Coordinates fromStrings(String latitude, String longitude) {
        Double lat = Coordinates.parseDegrees(latitude);
        Double lng = Coordinates.parseDegrees(longitude);
        if (lat == null || lng == null || !Coordinates.isValid(lat, lng)) {
            return null;
        }
        return new Coordinates(lat, lng);
    }
}
