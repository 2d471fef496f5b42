/*
 * Key-value storage for ints, longs and strings; getInt takes a fallback, and setTimestamp takes a
 * long without a key.
 */
package unnamed;

public interface PreferenceStore {

    void clear();

    int getInt(String key, int defaultValue);

    long getLong(String key);

    String getString(String key);

    void putInt(String key, int value);

    void putString(String key, String value);

    /** When the draft was last written; stores without their own keep it as text. */
    default void setTimestamp(long timestamp) {
        putString("timestamp", String.valueOf(timestamp));
    }

    /** Records the created ad waiting to go into the cart. */
    default void setPendingCartAdId(long adId) {
        putString("created_ad_id_pending_cart", String.valueOf(adId));
    }

    /** Adds the created ad to the cart's pending items (setPendingCartAdId). */
    default void addItem(long adId) {
        setPendingCartAdId(adId);
    }

    default String get(String key) {
        return getString(key);
    }

    default void put(String key, String value) {
        putString(key, value);
    }

    default void set(String key, String value) {
        putString(key, value);
    }
}
