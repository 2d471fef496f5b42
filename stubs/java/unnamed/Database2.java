/*
 * Replaces the renamed Room RoomDatabase: one SQLite database file opened through Android's
 * SQLiteOpenHelper. The generated subclass supplies the OpenDelegate that creates, validates and
 * drops its schema; a version change runs the given migrations or, when destructive migration
 * was chosen, drops and recreates the tables. Work is done on a connection (WorkDatabase2),
 * optionally inside a transaction; after a write transaction the invalidation tracker is told.
 * The database is opened on first use, never on the main thread.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public abstract class Database2 {
    /** The coroutine context of an enclosing suspending transaction on this thread, if any. */
    public final ThreadLocal<Object> suspendingTransactionContext = new ThreadLocal<>();
    private final ReentrantLock lock = new ReentrantLock();
    private volatile InvalidationTracker invalidationTracker;
    private volatile OpenDelegate openDelegate;
    private SQLiteOpenHelper helper;
    private Database database;
    private SupportWorkDatabase connection;
    private boolean destructive;
    private boolean allowMainThreadQueries;
    private List<DatabaseMigration> migrations = Collections.emptyList();
    private volatile boolean closed;

    public abstract OpenDelegate createOpenDelegate();

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract void clearAllTables();

    public List<DatabaseMigration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return Collections.emptyList();
    }

    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    /** Sets the database up; name null means an in-memory database. */
    public void init(Context context, String name, boolean destructive, List<DatabaseMigration> migrations,
            boolean allowMainThreadQueries) {
        this.destructive = destructive;
        this.allowMainThreadQueries = allowMainThreadQueries;
        List<DatabaseMigration> all = new ArrayList<>(migrations != null ? migrations : Collections.emptyList());
        // Auto-migrations are asked for with an empty spec map in this stub, whereas Room hands
        // getAutoMigrations the spec instances given to its builder.
        all.addAll(getAutoMigrations(Collections.emptyMap()));
        this.migrations = all;
        this.openDelegate = createOpenDelegate();
        this.invalidationTracker = createInvalidationTracker();
        OpenDelegate delegate = openDelegate;
        this.helper = new SQLiteOpenHelper(context.getApplicationContext(), name, null, delegate.version) {
            @Override
            public void onConfigure(SQLiteDatabase db) {
                db.setForeignKeyConstraintsEnabled(true);
            }

            @Override
            public void onCreate(SQLiteDatabase db) {
                SupportWorkDatabase conn = new SupportWorkDatabase(new Database(db));
                delegate.createAllTables(conn);
                delegate.onCreate(conn);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(new SupportWorkDatabase(new Database(db)), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(new SupportWorkDatabase(new Database(db)), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                SupportWorkDatabase conn = new SupportWorkDatabase(new Database(db));
                checkIdentity(conn);
                delegate.onOpen(conn);
            }
        };
    }

    private void migrate(SupportWorkDatabase conn, int oldVersion, int newVersion) {
        OpenDelegate delegate = openDelegate;
        List<DatabaseMigration> path = findMigrationPath(oldVersion, newVersion);
        if (path != null) {
            delegate.onPreMigrate(conn);
            for (DatabaseMigration migration : path) {
                migration.migrate(conn);
            }
            ValidationResult result = delegate.onValidateSchema(conn);
            if (!result.isValid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(conn);
            writeIdentity(conn);
            return;
        }
        if (!destructive) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found. Please provide the necessary Migration path via "
                    + "RoomDatabase.Builder.addMigration(...) or allow for destructive migrations via one of the "
                    + "RoomDatabase.Builder.fallbackToDestructiveMigration* functions.");
        }
        dropAllUserTables(conn);
        delegate.dropAllTables(conn);
        delegate.createAllTables(conn);
    }

    private List<DatabaseMigration> findMigrationPath(int from, int to) {
        if (from == to) {
            return Collections.emptyList();
        }
        List<DatabaseMigration> path = new ArrayList<>();
        int current = from;
        boolean upgrade = to > from;
        while (upgrade ? current < to : current > to) {
            DatabaseMigration best = null;
            for (DatabaseMigration m : migrations) {
                if (m.startVersion != current) {
                    continue;
                }
                boolean fits = upgrade ? m.endVersion > current && m.endVersion <= to : m.endVersion < current && m.endVersion >= to;
                if (fits && (best == null || (upgrade ? m.endVersion > best.endVersion : m.endVersion < best.endVersion))) {
                    best = m;
                }
            }
            if (best == null) {
                return null;
            }
            path.add(best);
            current = best.endVersion;
        }
        return path;
    }

    private static void dropAllUserTables(SupportWorkDatabase conn) {
        List<String> tables = new ArrayList<>();
        Cursor cursor = conn.database.query(
                "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'",
                null);
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String table : tables) {
            conn.execSQL("DROP TABLE IF EXISTS `" + table.replace("`", "``") + "`");
        }
    }

    private void checkIdentity(SupportWorkDatabase conn) {
        OpenDelegate delegate = openDelegate;
        boolean hasMasterTable;
        Cursor tableCursor = conn.database.query(
                "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", new Object[] {"room_master_table"});
        try {
            hasMasterTable = tableCursor.moveToFirst();
        } finally {
            tableCursor.close();
        }
        if (hasMasterTable) {
            String identity = null;
            Cursor cursor = conn.database.query("SELECT identity_hash FROM room_master_table WHERE id = ? LIMIT 1",
                    new Object[] {42L});
            try {
                if (cursor.moveToFirst()) {
                    identity = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            // On a hash mismatch with destructive migration chosen, this stub drops and recreates
            // every table, whereas Room's identity check throws in that case too.
            if (!delegate.identityHash.equals(identity) && !delegate.legacyIdentityHash.equals(identity) && destructive) {
                dropAllUserTables(conn);
                delegate.dropAllTables(conn);
                delegate.createAllTables(conn);
                return;
            }
            if (!delegate.identityHash.equals(identity) && !delegate.legacyIdentityHash.equals(identity)) {
                throw new IllegalStateException("Room cannot verify the data integrity. Looks like you've changed schema "
                        + "but forgot to update the version number. Expected identity hash: " + delegate.identityHash
                        + ", found: " + identity);
            }
        } else {
            ValidationResult result = delegate.onValidateSchema(conn);
            if (!result.isValid) {
                throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
            }
            delegate.onPostMigrate(conn);
            writeIdentity(conn);
        }
    }

    private void writeIdentity(SupportWorkDatabase conn) {
        conn.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        conn.database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)",
                new Object[] {openDelegate.identityHash});
    }

    private SupportWorkDatabase openConnection() {
        if (closed) {
            throw new IllegalStateException("Database is closed");
        }
        SupportWorkDatabase conn = connection;
        if (conn == null) {
            if (helper == null) {
                throw new IllegalStateException("Database was not initialized; build it with Room.databaseBuilder");
            }
            database = new Database(helper.getWritableDatabase());
            conn = new SupportWorkDatabase(database);
            connection = conn;
        }
        return conn;
    }

    public final void internalInitInvalidationTracker(WorkDatabase2 connection) {
        InvalidationTracker tracker = invalidationTracker;
        if (tracker != null) {
            tracker.internalInit(connection);
        }
    }

    public final boolean inCompatibilityMode() {
        return true;
    }

    public final boolean isOpenInternal() {
        Database db = database;
        return db != null && db.isOpen();
    }

    public final boolean isOpen() {
        return isOpenInternal();
    }

    public final boolean inTransaction() {
        Database db = database;
        return db != null && db.inTransaction();
    }

    private volatile java.util.concurrent.Executor transactionExecutor;

    /**
     * The executor a suspending transaction started outside one runs on: one background thread,
     * so transactions run one after another, as Room's transaction executor does.
     */
    public final java.util.concurrent.Executor getTransactionExecutor() {
        java.util.concurrent.Executor executor = transactionExecutor;
        if (executor == null) {
            synchronized (this) {
                executor = transactionExecutor;
                if (executor == null) {
                    executor = java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
                        Thread thread = new Thread(runnable, "room-transaction");
                        thread.setDaemon(true);
                        return thread;
                    });
                    transactionExecutor = executor;
                }
            }
        }
        return executor;
    }

    public final kotlin.coroutines.CoroutineContext getQueryContext() {
        // Always Dispatchers.IO in this stub, whereas Room takes the query context from its
        // builder's query coroutine context or query executor.
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    public final void assertNotMainThread() {
        if (allowMainThreadQueries) {
            return;
        }
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock "
                    + "the UI for a long period of time.");
        }
    }

    public final void assertNotSuspendingTransaction() {
        if (!inTransaction() && suspendingTransactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a "
                    + "suspending transaction.");
        }
    }

    /**
     * Runs block with the connection, inside a transaction when inTransaction is true, and returns
     * its result. A write transaction tells the invalidation tracker afterwards.
     */
    public final Object performBlocking(boolean readOnly, boolean inTransaction, Object block) {
        lock.lock();
        try {
            SupportWorkDatabase conn = openConnection();
            if (!inTransaction) {
                return BlockInvoker.invoke(block, conn);
            }
            Database db = conn.database;
            if (readOnly) {
                db.beginTransactionNonExclusive();
            } else {
                db.beginTransaction();
            }
            Object result;
            try {
                result = BlockInvoker.invoke(block, conn);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            if (!readOnly && invalidationTracker != null) {
                invalidationTracker.notifyWritten();
            }
            return result;
        } finally {
            lock.unlock();
        }
    }

    public final boolean isOpenInternal$room_runtime() {
        return isOpenInternal();
    }

    /** Starts a write transaction on this thread; endTransaction ends it (see setTransactionSuccessful). */
    public final void beginTransaction() {
        assertNotMainThread();
        lock.lock();
        try {
            // This stub always begins an exclusive transaction, whereas Room begins a
            // non-exclusive one when write-ahead logging is enabled.
            openConnection().database.beginTransaction();
        } catch (RuntimeException e) {
            lock.unlock();
            throw e;
        }
    }

    public final void setTransactionSuccessful() {
        openConnection().database.setTransactionSuccessful();
    }

    public final void endTransaction() {
        try {
            openConnection().database.endTransaction();
        } finally {
            lock.unlock();
        }
        if (!inTransaction() && invalidationTracker != null) {
            invalidationTracker.notifyWritten();
        }
    }

    /** Runs block with the connection (the renamed useConnection of Room's driver API). */
    public final Object useConnection(boolean readOnly, Object block) {
        return performBlocking(readOnly, false, block);
    }

    /** Runs a lookup task in one transaction and returns its result (runInTransaction(Callable)). */
    public final Object runInTransaction(TaskRunnable body) {
        return performBlocking(false, true, (ConnectionBlock) conn -> body.call());
    }

    public final void runInTransaction(Runnable body) {
        performBlocking(false, true, (ConnectionBlock) conn -> {
            body.run();
            return null;
        });
    }

    /** Deletes every row of the given tables in one transaction (clearAllTables). */
    public final void performClear(boolean hasForeignKeys, String... tableNames) {
        assertNotMainThread();
        performBlocking(false, false, (ConnectionBlock) conn -> {
            SupportWorkDatabase support = (SupportWorkDatabase) conn;
            if (hasForeignKeys) {
                support.execSQL("PRAGMA foreign_keys = FALSE");
            }
            support.database.beginTransaction();
            try {
                for (String table : tableNames) {
                    support.execSQL("DELETE FROM `" + table + "`");
                }
                support.database.setTransactionSuccessful();
            } finally {
                support.database.endTransaction();
                if (hasForeignKeys) {
                    support.execSQL("PRAGMA foreign_keys = TRUE");
                }
            }
            support.execSQL("PRAGMA wal_checkpoint(FULL)");
            support.execSQL("VACUUM");
            return null;
        });
        if (invalidationTracker != null) {
            invalidationTracker.notifyObserversByTableNames(tableNames);
        }
    }

    public void onClosed() {
    }

    public static void _access$onClosed(Database2 database) {
        database.onClosed();
    }

    public final void close() {
        lock.lock();
        try {
            closed = true;
            if (helper != null) {
                helper.close();
            }
            connection = null;
            database = null;
        } finally {
            lock.unlock();
        }
        onClosed();
    }
}
