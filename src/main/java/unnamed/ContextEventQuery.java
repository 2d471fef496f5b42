/*
 * Runs one of two database reads for a TransportRequest through the EventStore's helper. Kind 0
 * checks inside a transaction whether any event row exists for the request's context and returns a
 * Boolean. Any other kind hands a DatabaseFunction of kind 6 to helper.inTransaction and returns
 * its result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ContextEventQuery implements CriticalSection {
   public final int kind;
   public final EventStore store;
   public final TransportRequest request;

   public ContextEventQuery(EventStore store, TransportRequest request, int kind) {
      this.kind = kind;
      this.store = store;
      this.request = request;
   }

   @Override
   public final Object query() {
      int kind = this.kind;
      TransportRequest request = this.request;
      EventStore store = this.store;
      switch (kind) {
         case 0: {
            DatabaseHelper helper = store.helper;
            SQLiteDatabase database = helper.getDatabase();
            database.beginTransaction();
            Boolean hasEvents;

            try {
               Long contextId = DatabaseHelper.getContextId(database, request);
               // With no context row there can be no events, so false is returned without querying
               // the events table.
               if (contextId == null) {
                  hasEvents = Boolean.FALSE;
               } else {
                  // LIMIT 1 stops at the first match, so moveToNext is true exactly when at least
                  // one event exists.
                  Cursor cursor = helper.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});

                  try {
                     hasEvents = cursor.moveToNext();
                  } finally {
                     // The cursor is closed even if moveToNext throws.
                     cursor.close();
                  }
               }

               // The transaction is marked successful only when no exception occurred.
               // endTransaction in the finally block then commits it, or rolls it back otherwise.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return hasEvents;
         }
         default: {
            DatabaseHelper helper = store.helper;
            // This fails fast with a NullPointerException if the store has no helper.
            helper.getClass();
            return (Iterable)helper.inTransaction(new DatabaseFunction(6, helper, request));
         }
      }
   }
}
