/*
 * Builds option lists for the place-report spinners.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Options {
    private Options() {
    }

    /**
     * A list holding the single option label with the given id, e.g. the "no village" entry.
     */
    public static List<CategoryItem> single(String label, int id) {
        ArrayList<CategoryItem> list = new ArrayList<>(1);
        list.add(new CategoryItem(label, id));
        return list;
    }
}
