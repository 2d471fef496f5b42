/*
 * Replaces the renamed androidx.sqlite FrameworkSQLiteOpenHelper (short-name scheme; see
 * FrameworkOpenHelper).
 */
package unnamed;

import android.content.Context;

public final class zr0 implements id2 {
    private final FrameworkOpenHelper helper;

    public zr0(Context context, String name, Object callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.helper = new FrameworkOpenHelper(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public Database getOpenHelper() {
        return helper.getOpenHelper();
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void close() {
        helper.close();
    }
}
