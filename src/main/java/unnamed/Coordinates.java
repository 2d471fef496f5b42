package unnamed;

/** A point on the map in degrees. */
public class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /** True for a real position: finite, in range, and not the 0,0 placeholder. */
    public static boolean isValid(double latitude, double longitude) {
        return !Double.isNaN(latitude) && !Double.isNaN(longitude)
                && !Double.isInfinite(latitude) && !Double.isInfinite(longitude)
                && Math.abs(latitude) <= 90.0 && Math.abs(longitude) <= 180.0
                && !(latitude == 0.0 && longitude == 0.0);
    }

    /** A number from text; Persian and Arabic digits and the Arabic decimal sign are accepted. */
    static Double parseDegrees(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        for (char c : text.trim().toCharArray()) {
            if (c >= '\u06f0' && c <= '\u06f9') {
                out.append((char) ('0' + (c - '\u06f0')));
            } else if (c >= '\u0660' && c <= '\u0669') {
                out.append((char) ('0' + (c - '\u0660')));
            } else if (c == '\u066b') {
                out.append('.');
            } else {
                out.append(c);
            }
        }
        if (out.length() == 0) {
            return null;
        }
        try {
            return Double.valueOf(out.toString());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
