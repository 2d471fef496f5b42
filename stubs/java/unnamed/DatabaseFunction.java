/*
 * Plain stand-in: replaces datatransport SQLiteEventStore transaction function (renamed library code);
 * only the members its callers use, with empty or default answers.
 */
package unnamed;

public class DatabaseFunction {

    public DatabaseFunction(int p0, DatabaseHelper p1, TransportRequest p2) {
    }

    protected DatabaseFunction() {
    }
}
