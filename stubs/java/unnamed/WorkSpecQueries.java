/*
 * Replaces the renamed androidx.work WorkSpecDao (see iw2).
 */
package unnamed;

public class WorkSpecQueries extends iw2 {
    public WorkSpecQueries(Database2 database) {
        super(database);
    }
}
