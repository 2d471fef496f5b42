/*
 * Replaces the renamed androidx.collection ScatterSet default-capacity constant.
 */
package unnamed;

public final class KeySetDefaults {
    public static final int DEFAULT_VALUE = 6;

    private KeySetDefaults() {
    }
}
