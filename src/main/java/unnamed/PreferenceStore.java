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

    void setTimestamp(long timestamp);
}
