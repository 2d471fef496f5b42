package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The navigation apps a geo: link is offered to (Neshan, Google Maps, Waze, in this order) and
 * the parsing of the "latitude,longitude" text of such a link.
 */
public final class NavigationTargets {
    public static final List packageNames = Collections.unmodifiableList(Arrays.asList(
            "org.rajman.neshan.traffic.tehran.navigator",
            "com.google.android.apps.maps",
            "com.waze"));

    private NavigationTargets() {
    }

    /** "35.7,51.4" gives that point; anything else, 0,0 included, gives null. */
    public static NavigationResolver parseLocation(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split(",");
        if (parts.length != 2) {
            return null;
        }
        Double lat = Coordinates.parseDegrees(parts[0]);
        Double lng = Coordinates.parseDegrees(parts[1]);
        if (lat == null || lng == null || !Coordinates.isValid(lat, lng)) {
            return null;
        }
        return new NavigationResolver(lat, lng);
    }
}
