/*
 * Replaces the renamed androidx.sqlite FrameworkSQLiteOpenHelper: opens the named database (in the
 * no-backup directory when asked) through a DatabaseOpenHelper, lazily, and hands out the wrapped
 * writable database.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * getOpenHelper wraps the writable database in a new Database object on every call, whereas
 * androidx.sqlite keeps one wrapper and reuses it while the underlying database stays the same.
 */
public final class FrameworkOpenHelper implements DatabaseWrapper {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    private DatabaseOpenHelper helper;
    private boolean writeAheadLogging;

    public FrameworkOpenHelper(Context context, String name, Object callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    private synchronized DatabaseOpenHelper helper() {
        if (helper == null) {
            String path = name != null && useNoBackupDirectory
                    ? new File(context.getNoBackupFilesDir(), name).getAbsolutePath() : name;
            helper = new DatabaseOpenHelper(context, path, null, callback, allowDataLossOnRecovery);
            helper.setWriteAheadLoggingEnabled(writeAheadLogging);
        }
        return helper;
    }

    @Override
    public synchronized void setWriteAheadLoggingEnabled(boolean enabled) {
        writeAheadLogging = enabled;
        if (helper != null) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }
    }

    @Override
    public Database getOpenHelper() {
        return new Database(helper().getWritableDatabase());
    }

    @Override
    public String getDatabaseName() {
        return name;
    }

    @Override
    public synchronized void close() {
        if (helper != null) {
            helper.close();
        }
    }
}
