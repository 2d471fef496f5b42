/*
 * Stands in for androidx.work.impl.WorkDatabase: WorkManager's own Room database, with its DAOs
 * (g: work specs, b: dependencies, h: tags, n: unique names, p: preferences).
 */
package androidx.work.impl;

import unnamed.Database2;
import unnamed.DependencyStore;
import unnamed.NameDao;
import unnamed.PreferenceDao;
import unnamed.TagDao;
import unnamed.DbQueryHelper;

public abstract class WorkDatabase extends Database2 {
    private volatile DbQueryHelper workSpecDao;
    private volatile DependencyStore dependencyDao;
    private volatile TagDao tagDao;
    private volatile NameDao nameDao;
    private volatile PreferenceDao preferenceDao;

    /**
     * In WorkManager these DAO getters are abstract and Room's generated implementation supplies
     * them; this stub creates each DAO on first call and then reuses it.
     */
    public final synchronized DbQueryHelper g() {
        if (workSpecDao == null) {
            workSpecDao = new DbQueryHelper(this);
        }
        return workSpecDao;
    }

    public final synchronized DependencyStore b() {
        if (dependencyDao == null) {
            dependencyDao = new DependencyStore(this);
        }
        return dependencyDao;
    }

    public final synchronized TagDao h() {
        if (tagDao == null) {
            tagDao = new TagDao(this);
        }
        return tagDao;
    }

    public final synchronized NameDao n() {
        if (nameDao == null) {
            nameDao = new NameDao(this);
        }
        return nameDao;
    }

    public final synchronized PreferenceDao p() {
        if (preferenceDao == null) {
            preferenceDao = new PreferenceDao(this);
        }
        return preferenceDao;
    }
}
