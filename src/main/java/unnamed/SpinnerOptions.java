/*
 * Spinner options of the ad and account forms: a placeholder list of one option (the label with
 * the given id), used when there is nothing real to choose yet.
 */
package unnamed;

import java.util.List;

public final class SpinnerOptions {
    private SpinnerOptions() {
    }

    public static List<CategoryItem> placeholder(String label, int id) {
        return Options.single(label, id);
    }
}
