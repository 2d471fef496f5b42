/*
 * A storage operation that resets the counters of the current period in a database.
 */
package unnamed;

public interface Operation {
    void resetPeriodCount(Database database);
}
