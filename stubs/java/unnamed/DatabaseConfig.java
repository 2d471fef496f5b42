/*
 * Replaces the renamed androidx.sqlite SupportSQLiteOpenHelper.Configuration as read by the
 * framework open helper's lazy creation.
 */
package unnamed;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    /**
     * A mutable extra field; androidx's Configuration has only final fields and none like it.
     */
    public boolean writeAheadLoggingEnabled;

    public DatabaseConfig(Context context, String name, Object callback, boolean noBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
