/*
 * GEN stand-in for MapRestoreCallback
 */
package unnamed;

public class MapRestoreCallback {

    public MapRestoreCallback(int p0, CityPickerView p1) {
    }

    protected MapRestoreCallback() {
    }
}
