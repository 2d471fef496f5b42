/*
 * Replaces the renamed Room connection block: work done with one database connection.
 */
package unnamed;

public interface ConnectionLambda {
    Object invoke(WorkDatabase2 connection);
}
