/*
 * GEN stand-in for DatabaseFunction
 */
package unnamed;

public class DatabaseFunction {

    public DatabaseFunction(int p0, DatabaseHelper p1, TransportRequest p2) {
    }

    protected DatabaseFunction() {
    }
}
