/*
 * Implements the offline cache DAO over the offline_read_cache table, which holds one row per
 * cacheKey. Each interface method hands a small task object to AppUtils.runSuspendingTransaction,
 * and the matching static ...Op method runs the SQL on the WorkDatabase2 connection it is given.
 * find passes the flags true,false, while every write passes false,true. Every Op prepares a
 * RowCursor, binds 1-based parameters and closes the cursor in a finally block, so a failed bind
 * or step still releases it.
 */
package ir.syromex.app.data.cache;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import unnamed.AppUtils;
import unnamed.Database2;
import unnamed.EntityInsertionAdapter;
import unnamed.ClearOperation;
import unnamed.DeleteOlderThanOperation;
import unnamed.LookupRequest;
import unnamed.RowCursor;
import unnamed.StatementUtils;
import unnamed.SwitchTask;
import unnamed.WorkDatabase2;
import unnamed.WorkSpecQueryFunction;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineCacheDao_Impl implements OfflineCacheDao {
  private final Database2 __db;

  private final EntityInsertionAdapter<OfflineCacheEntity> __insertAdapterOfOfflineCacheEntity;

  public OfflineCacheDao_Impl(@NonNull final Database2 __db) {
    this.__db = __db;
    // Built once per DAO and reused by upsertOp. Because cacheKey is the primary key, INSERT OR
    // REPLACE overwrites an existing row with the same key instead of failing, so upsert works as
    // both insert and update.
    this.__insertAdapterOfOfflineCacheEntity = new EntityInsertionAdapter<OfflineCacheEntity>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offline_read_cache` (`cacheKey`,`envelopeJson`,`savedAtEpochMs`,`freshUntilEpochMs`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final RowCursor statement, @NonNull final OfflineCacheEntity entity) {
        if (entity.cacheKey == null) {
          statement.bindNull(1);
        } else {
          // bindString takes the value first and the index second, the reverse of bindLong below,
          // so keep that order when adding columns.
          statement.bindString(entity.cacheKey, 1);
        }
        if (entity.envelopeJson == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(entity.envelopeJson, 2);
        }
        statement.bindLong(3, entity.savedAtEpochMs);
        statement.bindLong(4, entity.freshUntilEpochMs);
      }
    };
  }

  @Override
  public void upsert(final OfflineCacheEntity entity) {
    // SwitchTask receives this DAO as well as the entity so that the static upsertOp can reach
    // this instance's insert adapter.
    AppUtils.runSuspendingTransaction(__db, false, true, new SwitchTask(24, this, entity));
  }

  public static Object upsertOp(final OfflineCacheDao_Impl __Impl,
      final OfflineCacheEntity entity, final WorkDatabase2 _connection) throws IOException {
    __Impl.__insertAdapterOfOfflineCacheEntity.insert(_connection, entity);
    return null;
  }

  @Override
  public OfflineCacheEntity find(final String cacheKey) {
    // LookupRequest also serves deleteByKey, and only the second argument differs (6 here, 5
    // there), so keep each number paired with its operation.
    return (OfflineCacheEntity) AppUtils.runSuspendingTransaction(__db, true, false, new LookupRequest(cacheKey, 6));
  }

  public static OfflineCacheEntity findOp(final String cacheKey, final WorkDatabase2 _connection) throws Exception {
    final String _sql = "SELECT * FROM offline_read_cache WHERE cacheKey = ? LIMIT 1";
    final RowCursor _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null key is bound as SQL NULL, and NULL never equals anything under '=', so find(null)
      // matches no row.
      if (cacheKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(cacheKey, _argIndex);
      }
      // Columns are located by name, so the order in which SELECT * returns them does not matter.
      final int _columnIndexOfCacheKey = StatementUtils.getColumnIndex(_stmt, "cacheKey");
      final int _columnIndexOfEnvelopeJson = StatementUtils.getColumnIndex(_stmt, "envelopeJson");
      final int _columnIndexOfSavedAtEpochMs = StatementUtils.getColumnIndex(_stmt, "savedAtEpochMs");
      final int _columnIndexOfFreshUntilEpochMs = StatementUtils.getColumnIndex(_stmt, "freshUntilEpochMs");
      final OfflineCacheEntity _result;
      // When isDone returns false, null is returned without reading any column. Otherwise only the
      // current row is mapped, and LIMIT 1 together with the primary key allows at most one.
      if (!_stmt.isDone()) {
        _result = null;
      } else {
        final String _tmpCacheKey;
        if (_stmt.isNull(_columnIndexOfCacheKey)) {
          _tmpCacheKey = null;
        } else {
          _tmpCacheKey = _stmt.getString(_columnIndexOfCacheKey);
        }
        final String _tmpEnvelopeJson;
        if (_stmt.isNull(_columnIndexOfEnvelopeJson)) {
          _tmpEnvelopeJson = null;
        } else {
          _tmpEnvelopeJson = _stmt.getString(_columnIndexOfEnvelopeJson);
        }
        final long _tmpSavedAtEpochMs;
        _tmpSavedAtEpochMs = _stmt.getLong(_columnIndexOfSavedAtEpochMs);
        final long _tmpFreshUntilEpochMs;
        _tmpFreshUntilEpochMs = _stmt.getLong(_columnIndexOfFreshUntilEpochMs);
        _result = new OfflineCacheEntity(_tmpCacheKey,_tmpEnvelopeJson,_tmpSavedAtEpochMs,_tmpFreshUntilEpochMs);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void trimToNewest(final int keepNewest) {
    AppUtils.runSuspendingTransaction(__db, false, true, new WorkSpecQueryFunction(keepNewest, 1));
  }

  public static Object trimEntries(final int keepNewest, final WorkDatabase2 _connection) {
    try {
      return trimToNewestOp(keepNewest, _connection);
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
  }

  public static Object trimToNewestOp(final int keepNewest, final WorkDatabase2 _connection) throws Exception {
    // In SQLite, LIMIT -1 means no limit, so the subquery yields every key after the first
    // keepNewest rows ordered by newest savedAtEpochMs. For example, with 60 rows and keepNewest
    // 50 the 10 oldest are deleted, and keepNewest 0 empties the table.
    final String _sql = "DELETE FROM offline_read_cache WHERE cacheKey IN (SELECT cacheKey FROM offline_read_cache ORDER BY savedAtEpochMs DESC LIMIT -1 OFFSET ?)";
    final RowCursor _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, keepNewest);
      // isDone is the only call made on the bound DELETE before close, and its return value is
      // discarded.
      _stmt.isDone();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void deleteOlderThan(final long cutoffEpochMs) {
    AppUtils.runSuspendingTransaction(__db, false, true, new DeleteOlderThanOperation(1, cutoffEpochMs));
  }

  public static Object deleteOlderThanOp(final long cutoffEpochMs, final WorkDatabase2 _connection) throws Exception {
    // The comparison is strict: with a cutoff of 1000, a row saved at 1000 survives and one saved
    // at 999 is deleted.
    final String _sql = "DELETE FROM offline_read_cache WHERE savedAtEpochMs < ?";
    final RowCursor _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, cutoffEpochMs);
      _stmt.isDone();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void deleteByKey(final String cacheKey) {
    AppUtils.runSuspendingTransaction(__db, false, true, new LookupRequest(cacheKey, 5));
  }

  public static Object deleteByKeyOp(final String cacheKey, final WorkDatabase2 _connection) throws Exception {
    final String _sql = "DELETE FROM offline_read_cache WHERE cacheKey = ?";
    final RowCursor _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // As in find, a null key matches nothing, so deleteByKey(null) removes no rows.
      if (cacheKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(cacheKey, _argIndex);
      }
      _stmt.isDone();
      return null;
    } finally {
      _stmt.close();
    }
  }

  @Override
  public void clear() {
    AppUtils.runSuspendingTransaction(__db, false, true, new ClearOperation(18));
  }

  public static Object clearOp(final WorkDatabase2 _connection) {
    // Unlike the other Op methods, this one declares no checked exception, so any failure is
    // caught and rethrown unchanged through sneakyThrow.
    try {
      final String _sql = "DELETE FROM offline_read_cache";
      final RowCursor _stmt = _connection.prepare(_sql);
      try {
        _stmt.isDone();
      } finally {
        _stmt.close();
      }
      return null;
    } catch (Throwable _error) {
      throw sneakyThrow(_error);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, and OfflineCacheDatabase_Impl registers this empty list for
    // the DAO.
    return Collections.emptyList();
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets callers write 'throw sneakyThrow(e)' while the original throwable
    // propagates with its own type, so the RuntimeException return is never reached.
    throw (T) thrown;
  }

  /** upsertOp, as the transaction lambda names it. */
  public static Object upsertBody(final OfflineCacheDao_Impl __Impl, final OfflineCacheEntity entity,
      final WorkDatabase2 _connection) {
    try {
      return upsertOp(__Impl, entity, _connection);
    } catch (IOException e) {
      throw sneakyThrow(e);
    }
  }
}
