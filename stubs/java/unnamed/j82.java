/*
 * Replaces datastore's SharedPreferencesMigration statics (renamed file class): a is
 * MIGRATE_ALL_KEYS, the set that, passed as the keys to migrate, means every key; callers compare
 * against it by identity.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class j82 {
    public static final Set<String> a = new LinkedHashSet<>();

    private j82() {
    }
}
