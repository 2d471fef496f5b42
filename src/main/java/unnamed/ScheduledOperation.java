/*
 * Runs a delayed task in one of two modes, chosen by which constructor built the object. The first
 * constructor sets kind to 2 and prepares execute(). execute() counts one more delivery attempt
 * for a set of event ids, purges events that have run out of attempts, and sets the target's next
 * attempt time. The second constructor prepares schedule(), which hands a wrapped Runnable or
 * Callable to the scheduler's executor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledOperation implements TaskScheduler, CriticalSection {
    public final int kind;
    public final Object store;
    public final Object sink;
    public final Object ids;
    public final long delay;

    /**
     * Builds the database mode used by execute(), where delay is added to the current clock time
     * to give the next attempt time.
     */
    public ScheduledOperation(EventStore store, Iterable ids, TransportTarget sink, long delay) {
        this.kind = 2;
        this.store = store;
        this.ids = ids;
        this.sink = sink;
        this.delay = delay;
    }

    @Override
    public final ScheduledFuture schedule(ContentInfo2 transportContext) {
        int kind = this.kind;
        DelegatingScheduler scheduler = (DelegatingScheduler) this.store;
        Object obj = this.sink;
        long j = this.delay;
        Object obj2 = this.ids;
        // Kind 0 treats ids as a Runnable and wraps it in CompletingRunnable. Every other kind
        // treats it as a Callable and wraps it in CompletingCallable; both run after delay units
        // of the stored TimeUnit.
        switch (kind) {
            case 0:
                Runnable runnable = (Runnable) obj2;
                TimeUnit timeUnit = (TimeUnit) obj;
                return scheduler.executor.schedule(new CompletingRunnable(scheduler, runnable, transportContext, 1), j, timeUnit);
            default:
                Callable callable = (Callable) obj2;
                TimeUnit timeUnit3 = (TimeUnit) obj;
                return scheduler.executor.schedule(new CompletingCallable(scheduler, callable, transportContext, 0), j, timeUnit3);
        }
    }

    @Override
    public final Object execute() {
        EventStore eventStore = (EventStore) this.store;
        Iterable it = (Iterable) this.ids;
        TransportTarget target = (TransportTarget) this.sink;
        DatabaseHelper databaseHelper = eventStore.database;
        databaseHelper.getClass();
        // With no ids the whole transaction is skipped, but the next attempt time is still written
        // below.
        boolean hasNext = it.iterator().hasNext();
        long j = this.delay;
        if (hasNext) {
            String concat = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in ".concat(DatabaseHelper.toInClause(it));
            SQLiteDatabase sQLiteDatabase = databaseHelper.getDatabase();
            // Increment, count and delete share one transaction. setTransactionSuccessful is
            // reached only if all three steps finish, so an exception makes endTransaction roll
            // back the partial work.
            sQLiteDatabase.beginTransaction();
            try {
                sQLiteDatabase.compileStatement(concat).execute();
                // Counting must run before the delete, or the dropped events could not be
                // recorded. For example, an event at 15 attempts that is in ids reaches 16 here,
                // is counted under its transport, then deleted.
                Cursor rawQuery = sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (rawQuery.moveToNext()) {
                        databaseHelper.recordDroppedEvents(rawQuery.getInt(0), DropReason.MAX_RETRIES_REACHED, rawQuery.getString(1));
                    }
                } finally {
                    rawQuery.close();
                }
                sQLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                sQLiteDatabase.setTransactionSuccessful();
            } finally {
                sQLiteDatabase.endTransaction();
            }
        }
        // The time is now plus delay: with a clock at 1000 and delay 500, the next attempt for
        // target is stored as 1500.
        databaseHelper.updateNextAttempt(new ScheduledAttempt(j + eventStore.clock.getTime(), target));
        return null;
    }

    /**
     * Builds the scheduling mode: obj is the Runnable or Callable and the TimeUnit is kept in
     * sink, so kind must match the type of obj.
     */
    public ScheduledOperation(DelegatingScheduler scheduler, Object obj, long j, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.store = scheduler;
        this.ids = obj;
        this.delay = j;
        this.sink = timeUnit;
    }
}
