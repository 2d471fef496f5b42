/*
 * The ad maker's ceremony form: the ceremonies of the ad being composed, each a Ceremony with its
 * type, title, date, times and places, in the order they are shown. The Kotlin helpers sync this
 * list to the selected category's ceremony types (syncCeremonies) and the digital obituary reads
 * it when it builds its ceremonies.
 */
package unnamed;

import java.util.ArrayList;

public final class AdForm {
    public final ArrayList<Ceremony> ceremonies = new ArrayList<>();
}
