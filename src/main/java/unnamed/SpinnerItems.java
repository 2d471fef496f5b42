/*
 * Spinner item lists: a list holding one placeholder entry (e.g. "choose a city") with its id.
 */
package unnamed;

import java.util.List;

public final class SpinnerItems {
    private SpinnerItems() {
    }

    public static List placeholderList(String label, int id) {
        return Options.single(label, id);
    }
}
