/*
 * Default query of a GET without parameters: an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Bitmaps {
    public static final Map DEFAULT = Collections.emptyMap();

    private Bitmaps() {
    }
}
