/*
 * Stands in for datastore's Preferences.Key as SettingsStore.updateData takes it: the key under
 * which a long value (a time stamp) is written. Two keys with the same name are the same key.
 */
package unnamed;

public final class RatingStore {
    public final String name;

    public RatingStore(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RatingStore && this.name.equals(((RatingStore) other).name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
