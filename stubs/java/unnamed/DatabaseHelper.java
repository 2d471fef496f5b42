/*
 * Stand-in for datatransport's SQLiteEventStore helper, plain: telemetry is dropped here, so
 * no event is ever stored and every query answers nothing
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseHelper {
    public Extender clock;

    public static Long getContextId(SQLiteDatabase p0, TransportRequest p1) {
        return null;
    }

    public SQLiteDatabase getDatabase() {
        return null;
    }

    public Object inTransaction(DatabaseFunction p0) {
        return null;
    }

    public Iterable query(ErrorReporter p0) {
        return java.util.Collections.emptyList();
    }

    public void recordDroppedEvents(int p0, Object p1, String p2) {
    }

    /** Records when the target may be tried next (nothing is stored here). */
    public void updateNextAttempt(ScheduledAttempt p0) {
    }

    public static String toInClause(Iterable p0) {
        return null;
    }
}
