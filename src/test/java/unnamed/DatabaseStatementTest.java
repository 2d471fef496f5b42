/*
 * Transaction-control statements: a begin leaves its transaction open for the statements after it,
 * and a commit then keeps what they wrote.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DatabaseStatementTest {
    @Test
    public void beginLeavesTheTransactionOpen() {
        // A null path gives an in-memory database, so each run starts empty.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        Database database = new Database(db);
        db.execSQL("CREATE TABLE t (v INTEGER)");
        // isDone is called only for its effect of running the statement; the BEGIN must leave the
        // transaction open.
        new DatabaseStatement(database, "BEGIN", TransactionType.BEGIN).isDone();
        assertTrue(db.inTransaction());
        db.execSQL("INSERT INTO t VALUES (1)");
        new DatabaseStatement(database, "COMMIT", TransactionType.COMMIT).isDone();
        // A count of 1 shows the insert made inside that transaction was kept by the COMMIT.
        assertEquals(1L, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM t", null));
    }
}
