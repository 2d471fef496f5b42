/*
 * Plain stand-in: replaces merged SavedStateProvider lambdas (SavedStateHandle, compose saveable registry) (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class MapRestoreCallback {

    public MapRestoreCallback(int p0, CityPickerView p1) {
    }

    /** Kind 0: the saved-state provider that hands over a restorer's current map. */
    public MapRestoreCallback(int p0, RestorableStateMap p1) {
    }

    protected MapRestoreCallback() {
    }
}
