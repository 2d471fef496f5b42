/*
 * Concrete database for the offline cache. It supplies the open delegate that creates, drops and
 * validates the single offline_read_cache table, an invalidation tracker over that table, and a
 * lazily built DAO. createAllTables writes the schema that the DAO's queries depend on, and
 * onValidateSchema checks an existing database against that same shape. cacheDao hands out one
 * OfflineCacheDao_Impl per database instance, built on first use.
 */
package ir.syromex.app.data.cache;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActivityHelper;
import unnamed.AppUtils;
import unnamed.AutoMigrationSpec;
import unnamed.FormScreens;
import unnamed.CompositionProviders;
import unnamed.DatabaseMigration;
import unnamed.InvalidationTracker;
import unnamed.ColumnInfo;
import unnamed.OpenDelegate;
import unnamed.TableInfo;
import unnamed.ValidationResult;
import unnamed.WorkDatabase2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineCacheDatabase_Impl extends OfflineCacheDatabase {
  // Volatile so that the unsynchronized null check in cacheDao sees a fully constructed DAO
  // published by another thread.
  private volatile OfflineCacheDao _offlineCacheDao;

  @Override
  @NonNull
  public OpenDelegate createOpenDelegate() {
    // Schema version 1. The first hash string is the same value that createAllTables writes into
    // room_master_table, so the two must change together.
    final OpenDelegate _openDelegate = new OpenDelegate(1, "779c096dc947130006749587f34a7207", "c7c0b393376694d484d4d25cc9b18dd1") {
      @Override
      public void createAllTables(@NonNull final WorkDatabase2 db) {
        // cacheKey is the primary key, which is what lets the DAO's INSERT OR REPLACE act as an
        // upsert, and every column is NOT NULL.
        CompositionProviders.execSql("CREATE TABLE IF NOT EXISTS `offline_read_cache` (`cacheKey` TEXT NOT NULL, `envelopeJson` TEXT NOT NULL, `savedAtEpochMs` INTEGER NOT NULL, `freshUntilEpochMs` INTEGER NOT NULL, PRIMARY KEY(`cacheKey`))", db);
        CompositionProviders.execSql("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // Stores the identity hash in the fixed row id 42, and OR REPLACE keeps it a single row if
        // the statement runs again.
        CompositionProviders.execSql("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '779c096dc947130006749587f34a7207')", db);
      }

      @Override
      public void dropAllTables(@NonNull final WorkDatabase2 db) {
        CompositionProviders.execSql("DROP TABLE IF EXISTS `offline_read_cache`", db);
      }

      @Override
      public void onCreate(@NonNull final WorkDatabase2 db) {
      }

      @Override
      public void onOpen(@NonNull final WorkDatabase2 db) {
        // The invalidation tracker is initialised on every open.
        OfflineCacheDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final WorkDatabase2 db) {
        AppUtils.dropFtsTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final WorkDatabase2 db) {
      }

      @Override
      @NonNull
      public ValidationResult onValidateSchema(@NonNull final WorkDatabase2 db) {
        // Expected shape, matching createAllTables: TEXT and INTEGER columns, all flagged true,
        // with 1 given only to cacheKey, the primary key, and 0 to the rest.
        final HashMap<String, ColumnInfo> _columnsOfflineReadCache = new HashMap<String, ColumnInfo>(4);
        _columnsOfflineReadCache.put("cacheKey", new ColumnInfo("cacheKey", "TEXT", true, 1, null, 1));
        _columnsOfflineReadCache.put("envelopeJson", new ColumnInfo("envelopeJson", "TEXT", true, 0, null, 1));
        _columnsOfflineReadCache.put("savedAtEpochMs", new ColumnInfo("savedAtEpochMs", "INTEGER", true, 0, null, 1));
        _columnsOfflineReadCache.put("freshUntilEpochMs", new ColumnInfo("freshUntilEpochMs", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysOfflineReadCache = new HashSet(0);
        final HashSet _indicesOfflineReadCache = new HashSet(0);
        final TableInfo _infoOfflineReadCache = new TableInfo("offline_read_cache", _columnsOfflineReadCache, _foreignKeysOfflineReadCache, _indicesOfflineReadCache);
        final TableInfo _existingOfflineReadCache = FormScreens.Companion.readTableInfo("offline_read_cache", db);
        // Any difference, including an extra column, index or foreign key, fails validation, and
        // the message lists both the expected and the found table description.
        if (!_infoOfflineReadCache.equals(_existingOfflineReadCache)) {
          return new ValidationResult("offline_read_cache(ir.syromex.app.data.cache.OfflineCacheEntity).\n"
                  + " Expected:\n" + _infoOfflineReadCache + "\n"
                  + " Found:\n" + _existingOfflineReadCache, false);
        }
        return new ValidationResult(null, true);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only offline_read_cache is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_read_cache");
  }

  @Override
  public void clearAllTables() {
    performClear(false, "offline_read_cache");
  }

  @Override
  @NonNull
  public List<DatabaseMigration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list, since this database declares no automatic migrations and requires no
    // migration specs.
    return new ArrayList<DatabaseMigration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _requiredAutoMigrationSpecs;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineCacheDao.class, OfflineCacheDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public OfflineCacheDao cacheDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads from building separate DAOs.
    if (_offlineCacheDao != null) {
      return _offlineCacheDao;
    } else {
      synchronized(this) {
        if(_offlineCacheDao == null) {
          _offlineCacheDao = new OfflineCacheDao_Impl(this);
        }
        return _offlineCacheDao;
      }
    }
  }
}
