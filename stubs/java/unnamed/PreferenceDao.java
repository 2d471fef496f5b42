/*
 * Replaces androidx.work PreferenceDao: WorkManager's own long-valued settings.
 */
package unnamed;

public final class PreferenceDao extends iw2 {
    public PreferenceDao(Database2 database) {
        super(database);
    }

    public Long getLongValue(String key) {
        return (Long) database.performBlocking(true, false, new LookupRequest(key, 7));
    }

    public void setLongValue(String key, long value) {
        update("INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)", key, value);
    }
}
